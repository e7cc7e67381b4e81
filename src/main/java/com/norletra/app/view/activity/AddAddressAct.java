/*
 * Screen that creates a new consignee address or edits one passed in through the intent. onCreate
 * binds the views, then initData and initEvent run in that order. initData pre-fills the form and
 * reads the mode flags, then loads the linked province, city and area lists. initEvent wires the
 * back button, the default toggle, the region picker and save. Save validates the form and posts
 * it to modifyUserAddress. objectListener reads the reply and uses address_edit_flag and
 * add_addr_flag to choose between returning a result and opening the address list.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.ConsigeeAddressListInfo;
import com.norletra.app.bean.JsonBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.CityAndGradeDataUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONObject;

public class AddAddressAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.consignee_name)
    EditText consigneeName;
    @BindView(R.id.consignee_phone)
    EditText consigneePhone;
    @BindView(R.id.consignee_detail_address)
    EditText consigneeDetailAddress;
    @BindView(R.id.postcode_edit)
    EditText postcodeEdit;
    @BindView(R.id.set_default_btn)
    ImageView setDefaultBtn;
    @BindView(R.id.consignee_address)
    TextView consignee_address;
    boolean flag=true;

    Unbinder unbinder;

    SharedInfo sharedInfo= SharedInfo.getInstance();
    private String url;
    /**
     * Stays -1 unless the intent carries both addressInfo and this extra. A value of 1 makes save
     * send addressId and, on success, finish with result code 101.
     */
    int address_edit_flag=-1;
    //接收用户的地址类
    private ConsigeeAddressListInfo.DataBean.AddressListBean addressInfo;
    private ArrayList<JsonBean> provinceList=new ArrayList<>();//存放省市区的集合
    private String mobile,province, city, county;//收件人的手机号，省，市，县
    /**
     * Sent as defaultFlag and kept in step with the toggle icon: 1 with moren1, 0 with moren2. A
     * new address starts at 0.
     */
    private int is_default;
    /**
     * Left at 0 unless the intent supplies a non-zero extra. A value of 1 opens
     * ConsigeeAddressListAct after a successful save.
     */
    private int add_addr_flag;
    /**
     * Index-aligned with provinceList: cityList.get(p) holds the cities of province p.
     */
    private ArrayList<ArrayList<String>> cityList=new ArrayList<>();
    /**
     * areaList.get(p).get(c) holds the areas of city c in province p, matching the picker's three
     * columns.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Binding must come before any use of the view fields, which stay null until this call.
        // The Unbinder is released in onDestroy.
        unbinder= ButterKnife.bind(this);
        titleName.setText("新建收货地址");
        initData();
        initEvent();
    }

    private void initData() {
        // Edit mode starts only when the extra is present. In that case the form is filled from
        // the passed address.
        if(getIntent().getSerializableExtra("addressInfo")!=null){
            addressInfo= (ConsigeeAddressListInfo.DataBean.AddressListBean) getIntent().getSerializableExtra("addressInfo");
            consigneeName.setText(addressInfo.getConsignee());
            // The empty-string prefix makes the contact value go in as text whatever type
            // getContact returns.
            consigneePhone.setText(""+addressInfo.getContact());
            consignee_address.setText(addressInfo.getAddress());
            consigneeDetailAddress.setText(addressInfo.getHouseNumber());
            // The edit flag is read only inside this branch. Without addressInfo it stays -1, so
            // callHttp never reaches addressInfo.getAddressId() on a null address.
            address_edit_flag=getIntent().getIntExtra("address_edit_flag",-1);
            changeDefautBtn();
        }
        // A default of 0 means the extra is missing, and add_addr_flag then keeps its initial 0.
        if(getIntent().getIntExtra("add_addr_flag",0)!=0){
            add_addr_flag=getIntent().getIntExtra("add_addr_flag",0);
        }
        provinceList= (ArrayList<JsonBean>) CityAndGradeDataUtil.getProvinceList(this);
        cityList= (ArrayList<ArrayList<String>>) CityAndGradeDataUtil.getCityList(this);
        areaList= (ArrayList<ArrayList<ArrayList<String>>>) CityAndGradeDataUtil.getAreaCityList(this);
    }

    /**
     * Sets is_default and the icon from defaultFlag: 1 gives moren1 and 1, any other value gives
     * moren2 and 0. It needs addressInfo to be set and is only called from the edit branch of
     * initData.
     */
    private void changeDefautBtn() {
        if(addressInfo.getDefaultFlag() == 1 ){
            setDefaultBtn.setImageResource(R.mipmap.moren1);
            is_default=1;
        }else   {
            setDefaultBtn.setImageResource(R.mipmap.moren2);
            is_default=0;
        }
    }

    private void initEvent() {
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(AddAddressAct.this);
            }
        });

        setDefaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds out which icon is showing by comparing the current drawable's
                // ConstantState with those of both icons. For example, with moren1 showing, a tap
                // shows moren2 and sets is_default to 0. If neither matches, nothing changes.
                Drawable.ConstantState isImg= getResources().getDrawable(R.mipmap.moren1).getConstantState();
                Drawable.ConstantState noImg= getResources().getDrawable(R.mipmap.moren2).getConstantState();
                if (setDefaultBtn.getDrawable().getConstantState().equals(isImg)){
                    setDefaultBtn.setImageResource(R.mipmap.moren2);
                    is_default=0;
                }
                else if(setDefaultBtn.getDrawable().getConstantState().equals(noImg)){
                    setDefaultBtn.setImageResource(R.mipmap.moren1);
                    is_default=1;
                }
            }
        });

        consignee_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selctCity();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHttp();
            }
        });

    }


    /**
     * 修改、添加地址
     */
    private void callHttp() {

        // This local shadows the mobile field, which is left unset.
        String mobile=consigneePhone.getText().toString().trim();
        String user_name=consigneeName.getText().toString().trim();
        String address=consignee_address.getText().toString().trim();
        String address_detail=consigneeDetailAddress.getText().toString().trim();

        // Checks run in order and only the first failure is toasted; no request is sent. The phone
        // must be exactly 11 characters after trimming, so a 10-digit number is rejected. The
        // address text still equal to the placeholder means no region was picked.
        if(TextUtils.isEmpty(user_name)){
            AppTools.toast("请输入收货人姓名");
        }else if(mobile.length()!=11){
            AppTools.toast("请输入收货手机号码");
        }else if(address.equals("省市区 乡镇")){
            AppTools.toast("请选择收货地址");
        }else if(TextUtils.isEmpty(address_detail)){
            AppTools.toast("请输入详细地址");
        }else {

            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/api/modifyUserAddress", RequestMethod.POST);
            // Only edits send addressId. Without it the same endpoint receives a new address.
            if(address_edit_flag==1){//编辑地址
                request.add("addressId",addressInfo.getAddressId());
            }
            request.add("consignee",user_name);
            request.add("contact",mobile);
            // Sends the picker's joined region text. The separate province, city and county fields
            // are not sent.
            request.add("address",address);
            request.add("defaultFlag",is_default);
            request.add("houseNumber",address_detail);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

    /**
     * 添加收货地址
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        // The reply counts as success only when code is 200; optInt gives 0 if code is missing,
        // which counts as failure. Both flag branches run if both flags are 1. The server's msg is
        // toasted in either outcome.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject=response.get();
            Log.e("添加地址",jsonObject.toString());
            Gson gson=new Gson();
            if(jsonObject.optInt("code")==200){
                if(address_edit_flag==1){//从编辑地址过来的
                    Intent intent=new Intent();
                    // Result code 101 tells the calling screen that the edit was saved.
                    setResult(101,intent);
                    ActivityUtils.pop(AddAddressAct.this);
                }
                if(add_addr_flag==1){//从添加地址过来的
                    ActivityUtils.push(AddAddressAct.this,ConsigeeAddressListAct.class);
                }
                AppTools.toast(jsonObject.optString("msg"));
            }
            else {
                AppTools.toast(jsonObject.optString("msg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("保存失败，请检查网络");
        }

        @Override
        public void onStart(int what) {

        }
    };

    /**
     * Opens a three-column picker. The chosen indices select from the aligned lists and the three
     * names are joined with no separator. For example, (2,1,0) gives provinceList[2] text +
     * cityList[2][1] + areaList[2][1][0]. The three names are also stored in province, city and
     * county.
     */
    private void selctCity() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinceList.get(options1).getPickerViewText()
                        + cityList.get(options1).get(option2)
                        + areaList.get(options1).get(option2).get(options3);
                province = provinceList.get(options1).getPickerViewText();
                city = cityList.get(options1).get(option2);
                county = areaList.get(options1).get(option2).get(options3);
                consignee_address.setText(tx);
            }
        }).setTitleText("")
                .setDividerColor(Color.BLACK).setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org)).setTextColorCenter(Color.BLACK).setContentTextSize(18)
                .build();
        // The same three lists go to the picker so that its indices match those used in the
        // callback.
        pvOptions.setPicker(provinceList, cityList, areaList);
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
