/*
 * Caches the logged-in user, account and real-name beans in memory and persists each as Gson JSON
 * in the private "LOC_DB" SharedPreferences file. One lazily created instance serves callers, and
 * every value is stored under a key built from its class's simple name. That name is optionally
 * prefixed by a caller key and joined with "-". The user-related variants add a further prefix
 * that exists only while user info is present, so they do nothing when no user is loaded. Removal
 * stores the serialised form of null instead of deleting the entry, and reads turn that back into
 * null and so into the caller's default.
 */
package com.norletra.app.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.norletra.app.bean.RAccountBean;
import com.norletra.app.bean.RRealNameBean;
import com.norletra.app.bean.RUserInfoBean;

/**
 * 本地缓存：SharedPreferences
 *
 */
public class SharedInfo {

    private static final String SHARED_PREFERENCES_TAG = "LOC_DB";
    private final SharedPreferences sharedPreferences;

    private static SharedInfo sSharedInfo;
    public static SharedInfo getInstance(){
        if (sSharedInfo == null){
            // Created without locking; the constructor reads MyApplication.getInstance(), so the
            // application object must exist before the first call.
            sSharedInfo = new SharedInfo();
        }
        return sSharedInfo;
    }


    private SharedInfo(){
        sharedPreferences = MyApplication.getInstance().getSharedPreferences(SHARED_PREFERENCES_TAG, Context.MODE_PRIVATE);
    }


    private RUserInfoBean userInfoBean;

    public RUserInfoBean getUserInfoBean() {
        // Storage is re-read whenever the field is null, so after a logout, or when nothing is
        // stored, each call hits preferences again and may still return null.
        if(null == userInfoBean){
            load();
        }
        return userInfoBean;
    }

    /**
     * Keeps MyApplication.isLand, the field and the stored copy in step; load also passes through
     * here, so loading rewrites the same JSON.
     */
    public void setUserInfoBean(RUserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        if (userInfoBean != null) {
            MyApplication.getInstance().isLand = true;
            put(userInfoBean);
        } else {
            MyApplication.getInstance().isLand = false;
            remove(RUserInfoBean.class);
        }
    }

    /**
     * Reads only the in-memory field and never calls load, so it returns null until
     * getUserInfoBean or setUserInfoBean has run in this process.
     */
    public String gettToken() {
        return userInfoBean != null ? userInfoBean.getData().getToken() : null;
    }

    private RAccountBean accountBean;

    public void setAccountBean(RAccountBean accountBean) {
        this.accountBean = accountBean;
        if (accountBean != null) {
            put(accountBean);
        } else {
            remove(RAccountBean.class);
        }
    }

    public RAccountBean getAccountBean() {
        // Never reloaded from storage, unlike the user bean: null after a restart until set again.
        return accountBean;
    }

    private RRealNameBean realNameBean;

    public void setRealNameBean(RRealNameBean realNameBean) {
        this.realNameBean = realNameBean;
        if (realNameBean != null) {
            put(realNameBean);
        } else {
            remove(RRealNameBean.class);
        }
    }

    public RRealNameBean getRealNameBean() {
        return realNameBean;
    }


    /**
     * Restores only an existing stored user; with nothing stored the field stays null and isLand
     * is left untouched.
     */
    public void load() {
        RUserInfoBean userInfoBean = get(RUserInfoBean.class, null);
        if(null!=userInfoBean){
            setUserInfoBean(userInfoBean);
        }
    }


    /**
     * The key is key + "-" + simple class name; for example ("42", RAccountBean.class) reads
     * "42-RAccountBean". A null key or class, a missing entry or unparsable JSON all yield
     * tDefault.
     */
    public <T> T get(String key, Class<T> clazzT, T tDefault) {
        Object object = tDefault;
        if(null != key){
            String subKey = getKey(clazzT);
            if(null != subKey){
                object = basicGetObject(combineKeys(key, subKey), clazzT);
                if(null == object){
                    object = tDefault;
                }
            }
        }
        return (T) object;
    }
    /**
     * With a user loaded, the class part becomes "-RAccountBean", so ("42", RAccountBean.class)
     * reads "42--RAccountBean"; with no user loaded the default is returned.
     */
    public <T> T getUserRelated(String primaryKey, Class<T> clazzT, T tDefault) {
        Object object = tDefault;
        if (primaryKey != null) {
            String subKey = getUserRelatedKey(clazzT);
            if(null != subKey){
                object = basicGetObject(combineKeys(primaryKey, subKey), clazzT);
                if(object == null){
                    object = tDefault;
                }
            }
        }
        return (T) object;
    }

    public <T> T get(Class<T> clazzT, T tDefault) {
        Object object = tDefault;
        String subKey = getKey(clazzT);
        if(null != subKey){
            object = basicGetObject(subKey, clazzT);
            if(null == object){
                object = tDefault;
            }
        }
        return (T) object;
    }
    public <T> T getUserRelated(Class<T> clazzT, T tDefault) {
        Object object = tDefault;
        String subKey = getUserRelatedKey(clazzT);
        if(null != subKey){
            object = basicGetObject(subKey, clazzT);
            if(null == object){
                object = tDefault;
            }
        }
        return (T) object;
    }


    public void put(String primaryKey, Object value) {
        if((null==primaryKey) || (null==value)){
            return;
        }
        // Keyed by the runtime class of value, so a subclass is stored under its own simple name
        // rather than the declared type's; a null key or value writes nothing.
        String subKey = getKey(value.getClass());
        if(null != subKey){
            basicPutObject(combineKeys(primaryKey, subKey), value);
        }
    }

    public void put(Object value) {
        if(null==value){
            return;
        }
        String subKey = getKey(value.getClass());
        if(null != subKey){
            basicPutObject(subKey, value);
        }
    }

    public void putUserRelated(String primaryKey, Object value) {
        if ((null==value) || (null==primaryKey)) {
            return;
        }
        String subKey = getUserRelatedKey(value.getClass());
        if(null != subKey){
            String key = combineKeys(primaryKey, subKey);
            basicPutObject(key, value);
        }
    }

    public void putUserRelated(Object value) {
        if(null==value){
            return;
        }
        String subKey = getUserRelatedKey(value.getClass());
        if(null != subKey){
            basicPutObject(subKey, value);
        }
    }

    public void remove(Class clazzT) {
        // Clears only the plain class key; entries written through putUserRelated need
        // removeUserRelated.
        String subKey = getKey(clazzT);
        if(null != subKey){
            basicPutObject(subKey, null);
        }
    }

    public void remove(String primaryKey, Class clazzT) {
        if (primaryKey != null) {
            String subKey = getKey(clazzT);
            if(null != subKey){
                String key = combineKeys(primaryKey, subKey);
                basicPutObject(key, null);
            }
        }
    }

    public void removeUserRelated(String primaryKey, Class clazzT) {
        if (primaryKey != null) {
            String subKey = getUserRelatedKey(clazzT);
            if(null != subKey){
                String key = combineKeys(primaryKey, subKey);
                basicPutObject(key, null);
            }
        }
    }

    public void removeUserRelated(Class clazzT) {
        String subKey = getUserRelatedKey(clazzT);
        if(null != subKey){
            basicPutObject(subKey, null);
        }
    }


    /**
     * 返回序列化的对象信息
     * @param key
     * @return
     */
    private synchronized <T> T basicGetObject(String key, Class<T> clazzT) {
        // Synchronized on the instance, so single reads and writes do not interleave, but a get
        // followed by a put is two separate steps.
        String s = basicGetString(key);
        Object object = string2obj(s, clazzT);
        return (T) object;
    }

    /**
     * 将序列化的对象存入到本地
     * @param key
     * @param obj
     */
    private synchronized void basicPutObject(String key, Object obj) {
        String s = obj2string(obj);
        basicPutString(key, s);
    }
    private synchronized String basicGetString(String key) {
        String s = sharedPreferences.getString(key, null);
        return s;
    }

    private synchronized void basicPutString(String key, String s) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, s);
        // commit blocks until the write reaches disk, so every put and remove does disk I/O on the
        // calling thread.
        edit.commit();
    }

    private String obj2string(Object obj) {
        String text ;
        try{
            text = new Gson().toJson(obj);
        }catch(Exception e){
            ThrowableExtension.printStackTrace(e);
            // A null string makes putString behave like removing the key.
            text = null;
        }
        return text;
    }


    private <T> T string2obj(String string, Class<T> clazzT) {
        Object object;
        try{
            object = new Gson().fromJson(string, clazzT);
        }catch (Exception e){
            ThrowableExtension.printStackTrace(e);
            object = null;
        }
        return (T) object;
    }


    /**
     * Gives an empty prefix while user info exists and null otherwise; the null is what makes the
     * user-related methods skip their work.
     */
    private String getUserKey() {
        RUserInfoBean userInfoBean = getUserInfoBean();
        if(null != userInfoBean){
            return "";
        }
        return null;
    }

    private String getUserRelatedKey(Class clazzT){
        String userKey = getUserKey();
        String subKey = getKey(clazzT);
        if ((userKey != null) && (subKey != null)) {
            return combineKeys(userKey, subKey);
        }
        return null;
    }

    private String getKey(Class clazzT) {
        // Simple name only, so two classes with the same simple name in different packages share
        // one entry.
        String subKey = clazzT == null ? null: clazzT.getSimpleName();
        return subKey;
    }


    private String combineKeys(String primaryKey, String subKey) {
        String key = primaryKey + "-" + subKey;
        return key;
    }


}
