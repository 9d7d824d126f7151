/*
 * Fetches one project from the server and fills four text views with its title and with the reward
 * whose level matches the "level" extra. onCreate registers the screen with ApplicationEx so that
 * exitApp can finish it. It binds the views, reads both extras, creates a progress dialog and then
 * starts the request. The getData callback dismisses that dialog whether the request succeeds or
 * fails.
 */
package com.zenralix.sim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zenralix.sim.ApplicationEx;
import com.zenralix.sim.R;
import com.zenralix.sim.json.ProjectOneJson;
import com.zenralix.sim.model.Participant;
import com.zenralix.sim.model.ProjectOne;
import com.zenralix.sim.net.Api;
import com.zenralix.sim.net.HttpManager;
import com.zenralix.sim.util.Dialogs;
import com.zenralix.sim.util.ToastUtil;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONArray;

/**
 * Confirms the reward chosen on ProjectDetailed: loads the project by the "projectId" extra and
 * shows the reward whose level equals the "level" extra.
 */
public class Confirmation extends Activity {

    private TextView tv_projectTitle;
    private TextView tv_Description;
    private TextView tv_pledgeAmount;
    private TextView tv_shippingDetails;

    private String projectId;
    private String level;

    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so that ApplicationEx.exitApp finishes this screen along with the others.
        ApplicationEx.getInstance().addActivity(this);
        setContentView(R.layout.activity_confirmation);
        initUI();
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        level = intent.getStringExtra("level");
        // Both callback branches call dismiss on this dialog, so it is created before getData
        // starts the request.
        mDialog = Dialogs.alertProgress(this);
        getData();
    }

    private void initUI() {
        tv_projectTitle = (TextView) findViewById(R.id.tv_projectTitle);  // 项目名称
        tv_Description = (TextView) findViewById(R.id.tv_Description);  // 回报内容
        tv_pledgeAmount = (TextView) findViewById(R.id.tv_pledgeAmount);  // 回报金额
        tv_shippingDetails = (TextView) findViewById(R.id.tv_shippingDetails);  // 配送说明
    }

    private void getData() { // 请求数据
        // The id is appended as a path segment: for projectId "12" the request goes to Api.URL +
        // "projectOne/12".
        String url = Api.URL + "projectOne/" + projectId;
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                mDialog.dismiss();
                try {
                    // ProjectOneJson parses the body as a JSON array. Any exception in this block,
                    // including one from a null participant list in the loop below, ends in the
                    // catch and its "数据错误" toast.
                    ProjectOne projectOne = ProjectOneJson.fillProjectOneData(new JSONArray(s));
                    tv_projectTitle.setText(projectOne.getProjectTitle());
                    // The loop has no break, so if several participants share the level, the last
                    // one's text stays. If none matches, the three reward views keep their layout
                    // text.
                    for (Participant participant : projectOne.getParticipants()) {
                        // This is a string comparison, so "1" and "01" differ. A missing "level"
                        // extra leaves level null, which equals never matches.
                        if (participant.getRPle().equals(level)) {
                            tv_Description.setText(participant.getDescription());
                            tv_pledgeAmount.setText(participant.getPledgeAmount());
                            tv_shippingDetails.setText(participant.getShippingDetails());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(Confirmation.this, 50, "数据错误");
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                mDialog.dismiss();
                // Reached when the request itself fails, as opposed to a body that cannot be
                // parsed, which the catch above handles.
                ToastUtil.show(Confirmation.this, 50, "网络链接失败");
            }
        };
        HttpManager.getInstance().get(url, callBack);
    }
}
