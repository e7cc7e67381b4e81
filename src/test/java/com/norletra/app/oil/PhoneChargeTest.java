package com.norletra.app.oil;

import android.content.Intent;
import android.widget.EditText;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.bean.OrderInfoBean;
import com.norletra.app.view.activity.PayAct;
import com.norletra.app.view.activity.PhoneChargeAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PhoneChargeTest extends OilTestBase {

    @Test
    public void aTopUpLooksUpTheCarrierAndTakesTheNumberAndAmountToPay() {
        PhoneChargeAct a = start(PhoneChargeAct.class, new Intent());
        waitText(a, R.id.location, "北京 中国移动");
        assertEquals("13800000001", text(a, R.id.recharge_et_phone));
        SuperRecyclerView list = list(a, R.id.recyclerview, 3);
        click(row(list, 0));
        assertEquals("总计： ￥294.0", text(a, R.id.money_all));
        assertEquals("3个月", text(a, R.id.recharge_plan));
        waitText(a, R.id.coupon_count, "2张");
        click(a, R.id.jia_btn);
        assertEquals("150", text(a, R.id.yuechong_account));
        assertEquals("总计： ￥441.0", text(a, R.id.money_all));
        ((XTabLayout) a.findViewById(R.id.xtablayout)).getTabAt(1).select();
        click(row(list(a, R.id.recyclerview, 6), 1));
        assertEquals("总计： ￥49.5", text(a, R.id.money_all));
        waitText(a, R.id.coupon_count, "2张");
        ((EditText) a.findViewById(R.id.recharge_et_phone)).setText("18602101234");
        waitText(a, R.id.location, "上海 中国联通");
        click(a, R.id.recharge);
        Intent pay = started();
        OrderInfoBean info = (OrderInfoBean) pay.getSerializableExtra("phoneOrderInfo");
        assertEquals("18602101234", OilCardTest.field(info, "phone"));
        assertEquals("￥49.5", text(start(PayAct.class, pay), R.id.pay_money));
    }
}
