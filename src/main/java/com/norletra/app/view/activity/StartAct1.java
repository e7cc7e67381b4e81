/*
 * Shows a swipeable three-page welcome guide with a row of indicator dots, and on the last page
 * swaps the dots for a start button. onCreate wires the button and calls initView, which builds
 * one ImageView page per image resource, hands pages and resources to the pager adapter and then
 * builds the dots. Page changes flow through onPageSelected into setCurDot, which keeps the
 * selected dot and the button visibility in step with the page. Tapping a dot jumps to its page,
 * while tapping the button stores the isFirst flag in the Login preferences and moves on to the
 * login screen.
 */
package com.norletra.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norletra.app.R;
import com.norletra.app.view.adapter.ImageViewPager;
import com.norletra.app.view.customview.OnViewChangeListener;

import java.util.ArrayList;

public class StartAct1 extends FragmentActivity  implements OnViewChangeListener,View.OnClickListener,
        ViewPager.OnPageChangeListener{

    private int[] images;
    private ViewPager mViewPager;               //定义一个ViewPager
    private ArrayList<View> views;
    private ImageView[] dots;          //定义一个数组来存放轮播图片的小圆点
    /**
     * Mirrors the last selected page, and setCurDot reads it to decide whether the final page is
     * showing. It starts at -1, so no page counts as last until onPageSelected runs.
     */
    private int lastValue = -1;
    private int currentIndex;  //记录当前选中位置
    private SharedPreferences sp;
    private Button startBtn;
    private LinearLayout start_ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start);
        sp= this.getSharedPreferences("Login", Context.MODE_PRIVATE);
        sp.getBoolean("isFirst", false);
        startBtn= findViewById(R.id.startBtn);
        start_ll=findViewById(R.id.start_ll);
        // The activity handles clicks for both the start button and every dot, and onClick tells
        // them apart by the dot's Integer tag.
        startBtn.setOnClickListener(this);
        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.start_pagerr);
        views = new ArrayList<View>();
        // The page count follows this array: three resources give three pages and three dots.
        images=new int[]{R.mipmap.app1,R.mipmap.app2,R.mipmap.app3};
        for(int i=0;i<images.length;i++){
            ImageView mImageView = new ImageView(this);
            views.add(mImageView);
        }

        ImageViewPager mGuideAdapter = new ImageViewPager(views, images);
        mViewPager.setAdapter(mGuideAdapter);
        mViewPager.setCurrentItem(0);
        // Keeps one page on each side of the current one alive while swiping.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setOnPageChangeListener(this);
        // Dots are built after the pages exist, since their count is views.size().
        initDots();
    }


    //初始化圆点
    private void initDots() {

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // All dots share this single params object. The end margin of 20 set next takes precedence
        // over the right margin of 3 wherever start and end margins are resolved.
        mLayoutParams.setMargins(3, 0, 3, 0);
        mLayoutParams.setMarginEnd(20);
        dots = new ImageView[views.size()];

        for (int i = 0; i < views.size(); i++) {
            dots[i] = new ImageView(this);
            dots[i].setLayoutParams(mLayoutParams);
            dots[i].setBackgroundResource(R.drawable.page_indicator_app);//所有圆点的背景都设置成默认样式
            dots[i].setSelected(false);
            dots[i].setOnClickListener(this);
            // The tag is the dot's page index, and onClick reads it back to pick the page.
            dots[i].setTag(Integer.valueOf(i));
            start_ll.addView(dots[i]);

        }
        currentIndex = 0;
        // Indexing dots[0] requires a non-empty images array.
        dots[currentIndex].setSelected(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof Integer) {
            mViewPager.setCurrentItem((Integer) v.getTag());
            return;
        }
        // Only views without an Integer tag get here, which in this class is the start button.
        // commit writes synchronously, so the flag is stored before this activity finishes.
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirst", true);
        editor.commit();
        Intent intent = new Intent(getApplicationContext(), LoginingAct.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Set before setCurDot, which checks it for the last page.
        lastValue=position;
        setCurDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void OnViewChange(int view) {

    }

    private void setCurDot(int positon) {
        // Example: with three pages, selecting index 2 makes lastValue 2, which equals size - 1,
        // so the button shows and the dot row hides. Going back to index 1 reverses this.
        if (lastValue == views.size() - 1) {
            startBtn.setVisibility(View.VISIBLE);
            start_ll.setVisibility(View.GONE);
        } else {
            startBtn.setVisibility(View.GONE);
            start_ll.setVisibility(View.VISIBLE);
        }
        // Visibility is updated even when the index is unchanged or out of range, and only the dot
        // swap is skipped.
        if (positon < 0 || positon > views.size() - 1 || currentIndex == positon) {
            return;
        }
        dots[positon].setSelected(true);
        // The new dot is selected before the old one is cleared, and the new index is recorded so
        // the next change clears the right dot.
        dots[currentIndex].setSelected(false);
        currentIndex = positon;
    }
}
