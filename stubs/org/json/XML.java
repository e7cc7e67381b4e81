// Stand-in for json.org's XML converter (Android's org.json has none): elements become keys, nested elements
// objects, text and attributes string values, repeated elements arrays; text beside child elements goes to "content".
package org.json;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;

public class XML {
    public static JSONObject toJSONObject(String string) throws JSONException {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(string));
            JSONObject root = new JSONObject();
            while (parser.next() != XmlPullParser.END_DOCUMENT)
                if (parser.getEventType() == XmlPullParser.START_TAG)
                    put(root, parser.getName(), element(parser));
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new JSONException(e.getMessage());
        }
    }

    private static Object element(XmlPullParser parser) throws XmlPullParserException, IOException, JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++)
            object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG)
                put(object, parser.getName(), element(parser));
            else if (event == XmlPullParser.TEXT)
                text.append(parser.getText());
        }
        // Text and attribute values stay strings here, so "12" or "true" stays text, unlike
        // json.org's XML.toJSONObject, which by default turns such text into numbers and booleans.
        String value = text.toString().trim();
        if (object.length() == 0)
            return value;
        if (value.length() > 0)
            object.put("content", value);
        return object;
    }

    private static void put(JSONObject object, String name, Object value) throws JSONException {
        Object old = object.opt(name);
        if (old == null)
            object.put(name, value);
        else if (old instanceof JSONArray)
            ((JSONArray) old).put(value);
        else
            object.put(name, new JSONArray().put(old).put(value));
    }
}
