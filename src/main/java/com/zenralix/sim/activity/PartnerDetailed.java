/*
 * Shows one partner's details, chosen by the partnerId and partnerName extras of the launching
 * Intent. onCreate runs initUI, bindEvent and getData in that order. bindEvent needs the views,
 * and getData needs partnerId for its URL and the dialog that its callbacks dismiss. A successful
 * reply is parsed into a ProjectTwo, which updateUI copies into the text fields and the
 * description WebView.
 */
package com.zenralix.sim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenralix.sim.ApplicationEx;
import com.zenralix.sim.R;
import com.zenralix.sim.json.ProjectTwoJson;
import com.zenralix.sim.model.ProjectTwo;
import com.zenralix.sim.net.Api;
import com.zenralix.sim.net.HttpManager;
import com.zenralix.sim.util.Dialogs;
import com.zenralix.sim.util.ToastUtil;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONObject;

public class PartnerDetailed extends Activity implements View.OnClickListener {
	private TextView tv_back,tv_partnerTitle,tv_share,tv_name,tv_mobile,
	                 tv_email,tv_location;
	private WebView description;
	private ScrollView sv_content;
	private String partnerId, partnerName;
	private Dialog mDialog;
	private ProjectTwo projectTwo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationEx.getInstance().addActivity(this);
		setContentView(R.layout.activity_partner_detailed);
		initUI();
		bindEvent();
		getData();
	}

	private void initUI() {
		tv_back=(TextView) findViewById(R.id.tv_back);
		tv_partnerTitle=(TextView) findViewById(R.id.tv_partnerTitle);
		tv_share=(TextView) findViewById(R.id.tv_share);
		sv_content=(ScrollView) findViewById(R.id.sv_content);
		tv_name=(TextView) findViewById(R.id.tv_name);
		tv_mobile=(TextView) findViewById(R.id.tv_mobile);
		tv_email=(TextView) findViewById(R.id.tv_email);
		tv_location=(TextView) findViewById(R.id.tv_location);	
		description=(WebView) findViewById(R.id.description);
		// Gives the WebView UTF-8 as its default encoding for content that declares none.
		description.getSettings().setDefaultTextEncodingName("UTF-8");
	}

	private void bindEvent() {
		Intent intent=getIntent();
		partnerId=intent.getStringExtra("partnerId");
		partnerName=intent.getStringExtra("partnerName");
		tv_partnerTitle.setText(partnerName);
		tv_back.setOnClickListener(this);
		tv_share.setOnClickListener(this);
		// The content stays hidden until onSuccess reveals it, so a network failure leaves it
		// hidden and shows only the failure toast.
		sv_content.setVisibility(View.GONE);
		mDialog=Dialogs.alertProgress(this);
	}

	private void getData() {
		// A partnerId of "7" requests Api.URL + "projectTwo/7"; if the extra is missing, Java
		// string concatenation puts the text null in the path.
		String url = Api.URL + "projectTwo/"+partnerId;
		AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String s) {
				super.onSuccess(s);
				mDialog.dismiss();
				// Shown before parsing, so a reply that fails to parse leaves the empty layout
				// visible, with 数据错误 shown.
				sv_content.setVisibility(View.VISIBLE);
				try {
					JSONObject jsonObject=new JSONObject(s);
					// Any exception thrown while parsing or inside updateUI is caught below and
					// reported as 数据错误.
					projectTwo=ProjectTwoJson.fillProjectTwoData(jsonObject);
					updateUI();
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtil.show(PartnerDetailed.this, 50, "数据错误");
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				mDialog.dismiss();
				ToastUtil.show(PartnerDetailed.this, 50, "网络链接失败");
			}
		};

		HttpManager.getInstance().get(url, callBack);
	}

	private void updateUI() {
		tv_name.setText(projectTwo.getName());
		tv_mobile.setText(projectTwo.getMobile());
		tv_email.setText(projectTwo.getEmail());
		tv_location.setText(projectTwo.getLocation());
		// The description is server-supplied HTML, loaded as it is, so a '#' or '%' in it stays text.
		description.loadDataWithBaseURL(null, projectTwo.getDescription(), "text/html", "UTF-8", null);
	}

	/**
	 * Only tv_back has an action; clicks on tv_share reach the default branch and do nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;

		default:
			break;
		}
	}

}
