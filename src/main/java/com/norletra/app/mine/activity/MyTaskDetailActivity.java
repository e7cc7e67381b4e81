/*
 * Shows the title and body of one task passed in as a serializable extra under "taskInfo". The
 * feedback button opens TaskFeedBackActivity for that task unless the task's finish flag blocks
 * it. onCreate fills dataBean, which onViewClicked reads later. The back control closes the
 * screen.
 */
package com.norletra.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.bean.TaskRewardBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.utils.AppTools;

public class MyTaskDetailActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.feedback_btn)
    TextView feedbackBtn;
    /**
     * Set from the intent in onCreate and read by the feedback click handler.
     */
    TaskRewardBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_detail);
        ButterKnife.bind(this);
        titleName.setText("我的任务");
        if (getIntent() != null) {
            // The caller is expected to put a TaskRewardBean.DataBean under "taskInfo", because
            // the two setters below use it straight away.
            dataBean = (TaskRewardBean.DataBean) getIntent().getSerializableExtra("taskInfo");
            title.setText(dataBean.getMissionTitle());
            content.setText(dataBean.getMissionContext());
        }
    }

    @OnClick({R.id.ic_back, R.id.feedback_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.feedback_btn:
                if (dataBean != null) {
                    // Finish flags "2", "3" and "5" each stop here. "2" and "5" show a toast and
                    // "3" returns silently. Any other flag, for example "1", falls through and
                    // opens the feedback screen.
                    if (dataBean.getFinishFlag().equals("2")) {
                        AppTools.toast("当前任务正在审核中");
                        return;
                    }
                    if (dataBean.getFinishFlag().equals("3")) {
                        return;
                    }
                    if (dataBean.getFinishFlag().equals("5")) {
                        AppTools.toast("当前任务已过期");
                        return;
                    }
                    Intent intent = new Intent();
                    // Only the mission id is forwarded to the feedback screen, under the key
                    // "missionId".
                    intent.putExtra("missionId", dataBean.getMissionId());
                    ActivityUtils.push(this, TaskFeedBackActivity.class, intent);
                }
                break;
        }
    }
}
