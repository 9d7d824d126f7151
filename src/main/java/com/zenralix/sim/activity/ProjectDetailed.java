/*
 * Shows the details of one crowdfunding project. The project id and name come in through the
 * launching Intent, and the name is shown at once while the content area stays hidden behind a
 * progress dialog. A single GET for that project is parsed into projectOne, and updateUI then
 * fills the header figures, builds one row per reward level with a support button, and renders the
 * description as HTML. A support tap opens Confirmation with the project id and reward level when
 * the user is logged in, otherwise Login.
 */
package com.zenralix.sim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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
import com.squareup.picasso.Picasso;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONArray;

public class ProjectDetailed extends Activity implements View.OnClickListener {

    private TextView tv_back;
    private TextView tv_projectTitle;
    private TextView tv_share;
    private ScrollView sv_content;
    private ImageView imgV_projectImageLink;
    private TextView tv_fundraising;
    private TextView tv_projectTitle2;
    private ProgressBar pb_persent;
    private TextView tv_persent;
    private TextView tv_raisefunds;
    private TextView tv_day;
    private TextView tv_fundGoal;
    private TextView tv_projectLike;
    private TextView tv_raisepeople;
    private TextView tv_name;
    private LinearLayout ll_participants;
    private TextView tv_description;
    private View view_01;
    private View view_02;

    /**
     * Both are read from the launching Intent in bindEvent; projectId becomes the last path
     * segment of the detail request, so a missing extra yields a URL ending in "null" by string
     * concatenation.
     */
    private String projectId;
    private String projectName;

    /**
     * Progress dialog created in bindEvent and dismissed by both the success and the failure path
     * of the request in getData.
     */
    private Dialog mDialog;
    /**
     * Set only after the response parses; updateUI and the support buttons' click handlers read
     * it, so neither runs before a successful load.
     */
    private ProjectOne projectOne;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationEx.getInstance().addActivity(this);
        setContentView(R.layout.activity_project_detailed);
        initUI();
        bindEvent();
        getData();
    }

    private void initUI() {
        tv_back = (TextView) findViewById(R.id.tv_back);  // 返回键
        tv_projectTitle = (TextView) findViewById(R.id.tv_projectTitle);  // 项目名称
        tv_share = (TextView) findViewById(R.id.tv_share);  // 分享
        sv_content = (ScrollView) findViewById(R.id.sv_content);  // 项目详情整体

        imgV_projectImageLink = (ImageView) findViewById(R.id.imgV_projectImageLink);  // 项目图片
        tv_fundraising = (TextView) findViewById(R.id.tv_fundraising);  // 筹资状态
        tv_projectTitle2 = (TextView) findViewById(R.id.tv_projectTitle2);  // 项目名称2
        pb_persent = (ProgressBar) findViewById(R.id.pb_persent);  // 进度条
        tv_persent = (TextView) findViewById(R.id.tv_persent);  // 进度百分比
        tv_raisefunds = (TextView) findViewById(R.id.tv_raisefunds);  // 已筹
        tv_day = (TextView) findViewById(R.id.tv_day);  // 剩余天数
        tv_fundGoal = (TextView) findViewById(R.id.tv_fundGoal);  // 目标
        tv_projectLike = (TextView) findViewById(R.id.tv_projectLike);  // 喜欢数量
        tv_raisepeople = (TextView) findViewById(R.id.tv_raisepeople);  // 支持人数
        tv_name = (TextView) findViewById(R.id.tv_name);  // 项目发起人

        ll_participants = (LinearLayout) findViewById(R.id.ll_participants);
        view_01 = findViewById(R.id.view_01);
        view_02 = findViewById(R.id.view_02);

        tv_description = (TextView) findViewById(R.id.tv_description);
    }

    private void bindEvent() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        projectName = intent.getStringExtra("projectName");
        tv_projectTitle.setText(projectName);

        tv_back.setOnClickListener(this);
        tv_share.setOnClickListener(this);

        // The content stays hidden until a response arrives, so the unfilled layout never shows
        // behind the progress dialog.
        sv_content.setVisibility(View.GONE);
        mDialog = Dialogs.alertProgress(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Consumes the application-wide login-change flag by resetting it to false; nothing else
        // on this screen depends on it.
        if (ApplicationEx.getInstance().isLoginChange()) { //登录状态更改
            ApplicationEx.getInstance().setLoginChange(false);
        }
    }

    /**
     * Issues one GET for this project; the response must be a JSON array, which ProjectOneJson
     * turns into projectOne before updateUI paints it.
     */
    private void getData() { // 请求数据
        String url = Api.URL + "projectOne/" + projectId;
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                mDialog.dismiss();
                // The content is made visible before parsing, so on malformed data the error toast
                // appears over the layout with its default values.
                sv_content.setVisibility(View.VISIBLE);
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    projectOne = ProjectOneJson.fillProjectOneData(jsonArray);
                    updateUI();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(ProjectDetailed.this, 50, "数据错误");
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Dismissing here as well keeps the dialog from staying up when the network call
                // fails; the content stays hidden.
                mDialog.dismiss();
                ToastUtil.show(ProjectDetailed.this, 50, "网络链接失败");
            }
        };
        HttpManager.getInstance().get(url, callBack);
    }

    private void updateUI() {
        // The image path from the response is appended to a fixed host; if Picasso cannot load it,
        // the bundled drawable is shown instead.
        String url = "http://www.crowdfund.example"+projectOne.getProjectImageLink();
        Picasso.with(getApplicationContext()).load(url).error(R.drawable.material001).into(imgV_projectImageLink);

        // A day count of zero or less marks the project as finished: the status label gets the
        // ended text and another background, and every reward's support button is hidden below.
        if (projectOne.getDay() <= 0) {
            tv_fundraising.setText("已结束");
            tv_fundraising.setBackgroundResource(R.drawable.rounded_bg1);
        }
        tv_projectTitle2.setText(projectOne.getProjectTitle());
        // If the percentage has a fraction, the cast drops it: 66.7 fills the bar to 66 while the
        // text reads 66.7%.
        pb_persent.setProgress((int) projectOne.getPersent());
        tv_persent.setText(projectOne.getPersent() + "%");
        tv_raisefunds.setText("已筹￥" + projectOne.getRaisefunds());
        tv_day.setText(projectOne.getDay() + "天");
        tv_fundGoal.setText("目标筹资￥" + projectOne.getFundGoal());
        tv_projectLike.setText(projectOne.getProjectLike() + "人喜欢");
        tv_raisepeople.setText(projectOne.getRaisepeople() + "人支持");
        tv_name.setText(projectOne.getName());

        // With a null or empty reward list, the reward container and view_01 and view_02 are
        // hidden rather than left empty.
        if(projectOne.getParticipants()!=null&&projectOne.getParticipants().size()>0) {
            // Rows are appended without clearing ll_participants; updateUI runs once per
            // successful load, and getData is only called from onCreate.
            for (int i = 0; i < projectOne.getParticipants().size(); i++) { //回报列表
                // Each row is inflated from project_detailed_list with no parent and then added to
                // ll_participants at the end of this iteration.
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.project_detailed_list, null);
                TextView tv_pledgeAmount = (TextView) view.findViewById(R.id.tv_pledgeAmount);
                TextView tv_payPeole = (TextView) view.findViewById(R.id.tv_payPeole);
                // This local shadows the field of the same name: inside the loop it is the row's
                // own description, while the call after the loop sets the project description.
                TextView tv_description = (TextView) view.findViewById(R.id.tv_description);
                Button btn_support = (Button) view.findViewById(R.id.btn_support);
                if (projectOne.getDay() <= 0) {
                    btn_support.setVisibility(View.GONE);
                }
                Participant participant = projectOne.getParticipants().get(i);
                // The reward level is stored on the button's tag so the click listener can read
                // which row was tapped; String.valueOf turns it back into text, giving "null" if
                // the level was null.
                btn_support.setTag(participant.getRPle());  // 回报级别
                tv_pledgeAmount.setText(participant.getPledgeAmount());  // 回报金额
                tv_payPeole.setText(participant.getPayPeole() + "人已支持");  // 已支持人数
                tv_description.setText(participant.getDescription());  // 内容

                btn_support.setOnClickListener(new View.OnClickListener() {  //支持按钮
                    @Override
                    public void onClick(View view) {
                        // Login is checked on each tap rather than when the rows are built, so the
                        // outcome follows the login state at the moment of the click.
                        if (ApplicationEx.getInstance().isLogin()) {
                            String tag = String.valueOf(view.getTag());
                            Intent intent = new Intent(ProjectDetailed.this, Confirmation.class);
                            intent.putExtra("projectId", projectOne.getProjectId());
                            intent.putExtra("level", tag);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(ProjectDetailed.this, Login.class));
                        }
                    }
                });
                ll_participants.addView(view);
            }
        }else{
            ll_participants.setVisibility(View.GONE);
            view_01.setVisibility(View.GONE);
            view_02.setVisibility(View.GONE);
        }
        // fromHtml renders the description's markup as styled text instead of showing the tags.
        tv_description.setText(Html.fromHtml(projectOne.getDescription()));
    }


    @Override
    public void onClick(View v) {
        // Only the back view has a case here; any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_back:  // 返回
                finish();
                break;
        }
    }
}
