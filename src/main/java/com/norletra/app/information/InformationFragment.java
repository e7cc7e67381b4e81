/*
 * Provides a four-tab screen whose tabs each show one child fragment in a shared container: the
 * chat library's conversation list, then the comment, praise and notify fragments. init builds all
 * four children, marks tab 0 and shows the conversation list. Each tab click then moves the
 * highlight with dealWithTab and swaps the visible child with switchFragment. A child is added
 * once and afterwards only hidden or shown, so it keeps its state while another tab is visible.
 * Tapping a conversation opens the chat activity for the sender of its last message.
 */
package com.norletra.app.information;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.information.child.InformationCommentFragment;
import com.norletra.app.information.child.InformationPraiseFragment;
import com.norletra.app.information.child.NotifyFragment;

public class InformationFragment extends BaseFragment {

    @BindView(R.id.tv_private_letter)
    TextView tvPrivateLetter;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.view_private_letter)
    View viewPrivateLetter;
    @BindView(R.id.view_comment)
    View viewComment;
    @BindView(R.id.view_praise)
    View viewPraise;
    @BindView(R.id.view_notify)
    View viewNotify;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * The indicator lines and the labels use the same index order, 0 to 3, as the click handler
     * and dealWithTab, so a tab must sit at the same position in both arrays.
     */
    View[] mLineView;
    TextView[] mTabText;
    //聊天记录页面
    EaseConversationListFragment mPrivateLetterFragment;
    //评论
    InformationCommentFragment mCommentFragment;
    //点赞
    InformationPraiseFragment mPraiseFragment;
    //消息通知
    NotifyFragment mNotifyFragment;
    Fragment mCurrentFragment;

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_information;
    }

    @Override
    public void init() {
        mLineView = new View[]{viewPrivateLetter, viewComment, viewPraise, viewNotify};
        mTabText = new TextView[]{tvPrivateLetter, tvComment, tvPraise, tvNotify};
        // Tab 0 is marked by hand here because dealWithTab is only called from clicks; this
        // matches the first child shown below.
        mTabText[0].setSelected(true);
        mLineView[0].setVisibility(View.VISIBLE);
        mPrivateLetterFragment = new EaseConversationListFragment();
        mPrivateLetterFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {

                // Passes the last message's user name both as the partner id and as the display
                // name.
                startActivity(EaseChatActivity.getIntents(getContext(), conversation.getLastMessage().getUserName(), conversation.getLastMessage().getUserName()));
            }
        });

        mCommentFragment = new InformationCommentFragment();
        mPraiseFragment = new InformationPraiseFragment();
        mNotifyFragment = new NotifyFragment();
        // mCurrentFragment is still null at this point, so this first call only adds the
        // conversation list.
        switchFragment(mPrivateLetterFragment);
    }

    @Override
    public void requestData() {

    }

    /**
     * Each case sets the highlight for its index and then shows the matching child.
     */
    @OnClick({R.id.rl_private_letter, R.id.rl_comment, R.id.rl_praise, R.id.rl_notify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_private_letter:
                dealWithTab(0);
                switchFragment(mPrivateLetterFragment);
                break;
            case R.id.rl_comment:
                dealWithTab(1);
                switchFragment(mCommentFragment);
                break;
            case R.id.rl_praise:
                dealWithTab(2);
                switchFragment(mPraiseFragment);
                break;
            case R.id.rl_notify:
                dealWithTab(3);
                switchFragment(mNotifyFragment);
                break;
        }
    }

    /**
     * Fragment切换,把上一个隐藏
     *
     * @param targetFragment
     */
    private synchronized void switchFragment(Fragment targetFragment) {
        // Every branch commits with commitAllowingStateLoss. That call does not throw if the host
        // has already saved its state, but the change may be lost when that state is restored.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // With no current child there is nothing to hide: the target is added if it is not
        // attached yet, and only shown otherwise.
        if (mCurrentFragment == null) {
            if (!targetFragment.isAdded())// 第一次使用switchFragment()时currentFragment为null，所以要判断一下
                ft.add(R.id.fl_container, targetFragment).commitAllowingStateLoss();
            else
                ft.show(targetFragment).commitAllowingStateLoss();
        } else {
            if (!targetFragment.isAdded())// 没有加入过就添加进去
                // 隐藏当前的fragment，add下一个到Activity中
                ft.hide(mCurrentFragment).add(R.id.fl_container, targetFragment).commitAllowingStateLoss();
            else
                // 隐藏当前的fragment，显示下一个
                ft.hide(mCurrentFragment).show(targetFragment).commitAllowingStateLoss();
        }
        // Recorded after the commit so the next switch knows which child to hide. Clicking the tab
        // that is already showing hides and re-shows the same child in one transaction.
        mCurrentFragment = targetFragment;
    }

    /**
     * 设置选中的Tab
     *
     * @param index
     */
    private void dealWithTab(int index) {
        // Clears every line and label first, then marks only the given index, so exactly one tab
        // looks selected; the index must be 0 to 3.
        for (View view : mLineView) {
            view.setVisibility(View.GONE);
        }
        mLineView[index].setVisibility(View.VISIBLE);
        for (TextView textView : mTabText) {
            textView.setSelected(false);
        }
        mTabText[index].setSelected(true);
    }
}
