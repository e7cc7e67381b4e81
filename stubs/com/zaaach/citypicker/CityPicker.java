// Stand-in for CityPicker (modified 2.x): a dialog listing the located city, the latest city, the
// hot cities and all cities; a tap picks a city, a tap on the unlocated locate row asks for a location.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPicker {

    private static final String TAG = "CityPicker";

    private final FragmentActivity activity;
    private final PickerFragment fragment = new PickerFragment();

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        fragment.animation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        fragment.style = style;
        return this;
    }

    public CityPicker setAllCities(List<City> cities) {
        fragment.allCities = cities;
        return this;
    }

    public CityPicker setLaterCity(String city) {
        fragment.laterCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        fragment.hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        fragment.listener = listener;
        return this;
    }

    public void show() {
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * The state is ignored in this stub: the locate row only shows the city's name, or 点击定位 when
     * the city is null, while CityPicker also shows locating and failed states.
     */
    public void locateComplete(LocatedCity city, int state) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (shown instanceof PickerFragment) {
            ((PickerFragment) shown).located = city;
            ((PickerFragment) shown).fillRows();
        }
    }

    public static class PickerFragment extends DialogFragment {

        boolean animation;
        int style;
        List<City> allCities = Collections.emptyList();
        String laterCity;
        List<HotCity> hotCities = Collections.emptyList();
        OnPickListener listener;
        LocatedCity located;
        private final List<City> rows = new ArrayList<>();
        private final List<String> labels = new ArrayList<>();
        private ArrayAdapter<String> adapter;

        /**
         * A plain list in an AlertDialog here, without the search box and letter index bar of
         * CityPicker's own picker.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ListView list = new ListView(getActivity());
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, labels) {
                @Override
                public boolean isEnabled(int position) {
                    return position == 0 || rows.get(position) != null;
                }
            };
            fillRows();
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (rows.get(position) == null) {
                        listener.onLocate();
                    } else {
                        listener.onPick(position, rows.get(position));
                        dismiss();
                    }
                }
            });
            Dialog dialog = new AlertDialog.Builder(getActivity()).setTitle("选择城市").setView(list).create();
            if (animation && style != 0) {
                dialog.getWindow().setWindowAnimations(style);
            }
            return dialog;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            listener.onCancel();
        }

        void fillRows() {
            if (adapter == null) {
                return;
            }
            rows.clear();
            labels.clear();
            rows.add(located);
            labels.add("定位城市：" + (located == null ? "点击定位" : located.getName()));
            if (!TextUtils.isEmpty(laterCity)) {
                City later = new City();
                later.setName(laterCity);
                section("最近访问", Collections.singletonList(later));
            }
            section("热门城市", hotCities);
            section("全部城市", allCities);
            adapter.notifyDataSetChanged();
        }

        private void section(String title, List<? extends City> cities) {
            if (!cities.isEmpty()) {
                rows.add(null);
                labels.add(title);
                for (City city : cities) {
                    rows.add(city);
                    labels.add(city.getName());
                }
            }
        }
    }
}
