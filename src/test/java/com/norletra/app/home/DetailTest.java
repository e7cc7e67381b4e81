/*
 * Tests the project, hospital and doctor detail screens and the booking screen: collecting and
 * following, which store track rows of type 3, 1 or 2, licence and project sub-lists, and booking,
 * which creates a reservation and opens payment. Activities are built with the given intent
 * through open(), and the shared helpers text, click, row and next come from HomeTest. next
 * returns each started intent in turn, so every test reads it right after the click that should
 * start one.
 */
package com.norletra.app.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norletra.app.AppTest;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.home.activity.HospitalDetailActivity;
import com.norletra.app.home.activity.HospitalInfoDisplayActivity;
import com.norletra.app.home.activity.ProjectDetailActivity;
import com.norletra.app.home.doctor.DoctorAppointmentActivity;
import com.norletra.app.home.doctor.DoctorDetailActivity;
import com.norletra.app.home.doctor.DoctorDetailProListActivity;
import com.norletra.app.home.doctor.DoctorLicenseActivity;
import com.norletra.app.home.doctor.FindDoctorFragment;
import com.norletra.app.view.activity.PayAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static com.norletra.app.home.HomeTest.click;
import static com.norletra.app.home.HomeTest.next;
import static com.norletra.app.home.HomeTest.row;
import static com.norletra.app.home.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DetailTest extends AppTest {

    /**
     * setup() runs the activity through create, start, resume and visible with the given intent,
     * so its views and any requests made on those steps are live on return.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the resource id the collect image's drawable was created from, which lets tests tell
     * icon_collect from icon_no_collect.
     */
    private static int icon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void projectCollectIsStoredAndShownOnReload() throws Exception {
        login();
        Intent intent = ProjectDetailActivity.getIntents(RuntimeEnvironment.getApplication(), "1");
        ProjectDetailActivity p = open(ProjectDetailActivity.class, intent);
        // Waiting for the title to arrive covers the rest of the same load, so price and hospital
        // name are read without waiting.
        waitFor(() -> text(p.getWindow().getDecorView(), R.id.tv_pro_title).equals("【美莱】埋线双眼皮"));
        assertEquals("优惠价：￥199起", text(p.getWindow().getDecorView(), R.id.tv_pro_price));
        assertEquals("美莱医疗美容医院", text(p.getWindow().getDecorView(), R.id.tv_hospital_name));
        assertEquals(R.mipmap.icon_no_collect, icon(p));
        click(p.findViewById(R.id.iv_collect));
        waitFor(() -> icon(p) == R.mipmap.icon_collect);
        // Collecting project 1 stores a track with trackType 3 and targetId 1.
        JsonObject track = Db.where("tracks", "userId", 1).get(0);
        assertEquals("3", track.get("trackType").getAsString());
        assertEquals("1", track.get("targetId").getAsString());

        // A second instance opened with the same intent shows the collected icon, read back from
        // the stored track.
        ProjectDetailActivity again = open(ProjectDetailActivity.class, intent);
        waitFor(() -> icon(again) == R.mipmap.icon_collect);
        click(again.findViewById(R.id.tv_immediately_appointment));
        Intent book = next(again);
        assertEquals(DoctorAppointmentActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("1", book.getStringExtra("id"));
        // The booking intent carries the project id and type 3.
        assertEquals(3, book.getIntExtra("type", 0));
        click(again.findViewById(R.id.tv_home));
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void collectingLoggedOutIsRefused() {
        ProjectDetailActivity p = open(ProjectDetailActivity.class, ProjectDetailActivity.getIntents(RuntimeEnvironment.getApplication(), "2"));
        waitFor(() -> icon(p) == R.mipmap.icon_no_collect);
        click(p.findViewById(R.id.iv_collect));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal stores no track at all.
        assertEquals(0, Db.table("tracks").size());
    }

    @Test
    public void hospitalPageShowsItsDoctorsLicencesAndStoresTheFollow() throws Exception {
        login();
        HospitalDetailActivity h = open(HospitalDetailActivity.class, HospitalDetailActivity.getIntents(RuntimeEnvironment.getApplication(), "1"));
        View root = h.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_hospital_name).equals("美莱医疗美容医院"));
        // Four doctors are reported, but the preview list's adapter has one more item than the
        // three doctors it shows, hence the minus one.
        assertEquals("4", text(root, R.id.tv_hospital_doctor));
        waitFor(() -> text(root, R.id.tv_all_doctor).equals("全部4个医师   >"));
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.doc_recyclerView)).getAdapter().getItemCount() - 1);

        // A one-element array lets the lambda store the fragment it finds, since lambdas can only
        // capture effectively final locals.
        Fragment[] tab = new Fragment[1];
        waitFor(() -> (tab[0] = doctorTab(h)) != null);
        // Child 0 of tab_layout is its tab strip, and that strip's child 2 is the third tab, which
        // shows the doctor list.
        click(((ViewGroup) ((ViewGroup) h.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(2));
        RecyclerView doctors = (RecyclerView) tab[0].getView().findViewById(R.id.recyclerView);
        // The adapter counts a header plus the four doctors, so row 4 is the last doctor.
        waitFor(() -> doctors.getAdapter().getItemCount() == 1 + 4);
        assertEquals("美莱医疗美容医院", text(row(doctors, 4), R.id.tv_hospital));

        click(h.findViewById(R.id.tv_care_hospital));
        waitFor(() -> text(root, R.id.tv_care_hospital).equals("已关注"));
        assertEquals("1", Db.where("tracks", "userId", 1).get(0).get("trackType").getAsString());

        click(h.findViewById(R.id.tv_hospital_practice_license));
        // The intent started by the licence click is opened directly, and its list holds a header
        // plus three licences.
        HospitalInfoDisplayActivity info = open(HospitalInfoDisplayActivity.class, next(h));
        RecyclerView licences = (RecyclerView) info.findViewById(R.id.super_recyclerview);
        waitFor(() -> licences.getAdapter().getItemCount() == 1 + 3);
        assertEquals("机关审查证明", text(row(licences, 3), R.id.tv_title));
    }

    /**
     * Returns the first FindDoctorFragment whose view has been created, or null so that waitFor
     * keeps polling until the tab is built.
     */
    private static Fragment doctorTab(HospitalDetailActivity h) {
        for (Fragment f : h.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindDoctorFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void doctorPageStoresTheFollowAndOpensItsProjects() throws Exception {
        login();
        DoctorDetailActivity d = open(DoctorDetailActivity.class, DoctorDetailActivity.getIntents(RuntimeEnvironment.getApplication(), "2"));
        View root = d.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_doctor_name).equals("李明"));
        assertEquals("实习医师    从业6年", text(root, R.id.tv_dorctor_intro));
        click(d.findViewById(R.id.tv_care_doctor));
        waitFor(() -> text(root, R.id.tv_care_doctor).equals("已关注"));
        // Following doctor 2 stores a track with trackType 2 and targetId 2.
        assertEquals("2", Db.where("tracks", "trackType", 2).get(0).get("targetId").getAsString());

        click(d.findViewById(R.id.tv_all_pro));
        DoctorDetailProListActivity list = open(DoctorDetailProListActivity.class, next(d));
        waitFor(() -> text(list.getWindow().getDecorView(), R.id.tv_title_name).startsWith("项目总数为2个"));
        // The doctor page is clicked again after the project list was opened from its intent, so
        // next(d) now yields the licence screen's intent.
        click(d.findViewById(R.id.tv_doctor_practice_license));
        DoctorLicenseActivity licence = open(DoctorLicenseActivity.class, next(d));
        RecyclerView two = (RecyclerView) licence.findViewById(R.id.recyclerView_two);
        // The second licence list holds a header plus one licence.
        waitFor(() -> two.getAdapter().getItemCount() == 1 + 1);
    }

    @Test
    public void aDoctorsProjectOpensThatProject() {
        DoctorDetailProListActivity list = open(DoctorDetailProListActivity.class, DoctorDetailProListActivity.getIntents(RuntimeEnvironment.getApplication(), "2"));
        RecyclerView groups = (RecyclerView) list.findViewById(R.id.recycler_view);
        // The outer list holds a header plus two groups; each group row contains its own nested
        // list, whose row 1 is that group's first project.
        waitFor(() -> groups.getAdapter().getItemCount() == 1 + 2);
        RecyclerView projects = (RecyclerView) row(groups, 1).findViewById(R.id.recycler_view);
        View project = row(projects, 1);
        assertEquals("【华美】全切双眼皮", text(project, R.id.tv_title));
        click(project);
        Intent opened = next(list);
        assertEquals(ProjectDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("proId"));
    }

    @Test
    public void bookingLoggedOutIsRefused() {
        DoctorAppointmentActivity a = open(DoctorAppointmentActivity.class,
                DoctorAppointmentActivity.getIntents(RuntimeEnvironment.getApplication(), "1", "【美莱】埋线双眼皮", 3));
        // The reservation count is taken before the attempt, so the check works whatever rows
        // earlier tests left.
        int orders = Db.table("reservations").size();
        ((TextView) a.findViewById(R.id.tv_date)).setText("2019-04-01 10:00");
        // A date is filled in directly, so the only reason left for refusal is the missing login.
        click(a.findViewById(R.id.tv_commit));
        assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, Db.table("reservations").size());
    }

    @Test
    public void bookingWantsATimeThenCreatesTheOrderToPay() throws Exception {
        login();
        DoctorAppointmentActivity a = open(DoctorAppointmentActivity.class,
                DoctorAppointmentActivity.getIntents(RuntimeEnvironment.getApplication(), "1", "【美莱】埋线双眼皮", 3));
        // The contact number is prefilled from the logged-in user.
        assertEquals("13800000001", text(a.getWindow().getDecorView(), R.id.tv_tell));
        int orders = Db.table("reservations").size();
        click(a.findViewById(R.id.tv_commit));
        // Without a time the refusal toast is immediate, and no reservation is added.
        assertEquals("先选择预约时间!", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, Db.table("reservations").size());

        click(a.findViewById(R.id.tv_date));
        // The latest dialog's content is unwrapped two levels to a bar whose child 2 is clicked.
        // The date text this writes is then read back as the chosen time.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        click(bar.getChildAt(2));
        String time = ((TextView) a.findViewById(R.id.tv_date)).getText().toString();
        click(a.findViewById(R.id.tv_commit));
        // The new order is found at index orders, the old size, once exactly one reservation has
        // been added.
        waitFor(() -> Db.table("reservations").size() == orders + 1);
        JsonObject order = Db.table("reservations").get(orders).getAsJsonObject();
        assertEquals(time, order.get("reservationTime").getAsString());
        assertEquals("1", order.get("hospitalId").getAsString());
        assertEquals("3", order.get("reservationType").getAsString());
        Intent[] started = new Intent[1];
        // The pay screen starts only after the server replies, so the started intent is polled for
        // rather than read once.
        waitFor(() -> (started[0] = next(a)) != null);
        Intent pay = started[0];
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // The pay intent carries the new order's imei, a price of 9.9 and orderType 1.
        assertEquals(order.get("imei").getAsString(), pay.getStringExtra("imei"));
        assertEquals("9.9", pay.getStringExtra("price"));
        assertEquals(1, pay.getIntExtra("orderType", 0));
    }
}
