/*
 * Lets the user type one text value and returns it to the caller as a result. The title and label
 * are chosen by the integer extra "type", which can be 1, 2 or 3. Pressing ok with empty input
 * shows a toast and stays on the screen. Otherwise the text goes into the result intent under
 * "content" with result code 100, and the screen finishes. Back leaves through ActivityUtils.pop
 * without setting a result.
 */
package com.norletra.app.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;

public class MyUserInfoChangeAct extends Activity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.input_type)
    TextView inputType;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.my_name_view)
    LinearLayout myNameView;
    @BindView(R.id.ok)
    Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_info_change);
        ButterKnife.bind(this);
        // Defaults to -1 when the extra is absent. Any value other than 1, 2 or 3 leaves the title
        // and label as the layout defines them.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            titleName.setText("设置昵称");
            inputType.setText("昵称");
        } else if (type == 2) {
            titleName.setText("设置邮箱");
            inputType.setText("邮箱");
        } else if (type == 3) {
            titleName.setText("设置个人介绍");
            inputType.setText("个人介绍");
        }
    }

    @OnClick({R.id.ic_back, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Leaves without calling setResult, unlike the ok path.
                ActivityUtils.pop(this);
                break;
            case R.id.ok:
                // Only input that passes this check reaches setResult.
                if (StringUtil.isEmpty(edittext.getText().toString())) {
                    AppTools.toast("请输入您要设置的内容");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("content", edittext.getText().toString());
                // The caller receives result code 100 rather than RESULT_OK, so its result
                // handling has to test for 100.
                setResult(100, intent);
                finish();
                break;
        }
    }
}
