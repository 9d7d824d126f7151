/*
 * Shows one person's profile, chosen by the userId and name extras of the launching Intent.
 * onCreate runs initUI, bindEvent and getData in that order. The views must exist before bindEvent
 * sets the name and hides the content. userId and the dialog must be set before getData sends the
 * request whose callbacks use them. PersonalJson parses a successful reply into a Personal, and
 * updateUI loads the photo with Picasso and copies each field into its TextView.
 */
package com.zenralix.sim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenralix.sim.ApplicationEx;
import com.zenralix.sim.R;
import com.zenralix.sim.json.PersonalJson;
import com.zenralix.sim.model.Personal;
import com.zenralix.sim.net.Api;
import com.zenralix.sim.net.HttpManager;
import com.zenralix.sim.util.Dialogs;
import com.zenralix.sim.util.ToastUtil;
import com.squareup.picasso.Picasso;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONObject;

public class PersonalDetailed extends Activity implements View.OnClickListener {
	private TextView tv_back, tv_name, tv_share, tv_expExperient, tv_workOld,tv_topExperient,
	                 tv_conhope,tv_timehope,tv_moneyhope,tv_description,tv_location,tv_mobile,
	                 tv_email,tv_nowWork,tv_wantWork,tv_lanuge,tv_beizhu,tv_personalvideo,
	                 tv_expGongzi,tv_expaddress,tv_typeWork,tv_chuchai;
	private ScrollView sv_content;
	private String userId, name;
	private ImageView imgV_profilePhotoLink;
	private Dialog mDialog;
	private Personal personal;
	/**
	 * This section is shown by bindEvent only when ApplicationEx reports a login; otherwise it
	 * keeps the visibility set in the layout.
	 */
	private LinearLayout ll_about;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationEx.getInstance().addActivity(this);
		setContentView(R.layout.activity_people_detailed);
		initUI();
		bindEvent();
		getData();
	}

	private void initUI() {
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_share = (TextView) findViewById(R.id.tv_share);
		sv_content = (ScrollView) findViewById(R.id.sv_content);
		imgV_profilePhotoLink = (ImageView) findViewById(R.id.imgV_profilePhotoLink);	
		tv_expExperient = (TextView) findViewById(R.id.tv_expExperient);
		tv_workOld = (TextView) findViewById(R.id.tv_workOld);
		tv_topExperient=(TextView) findViewById(R.id.tv_topExperient);
		tv_conhope=(TextView) findViewById(R.id.tv_conhope);
		tv_timehope=(TextView) findViewById(R.id.tv_timehope);
		tv_moneyhope=(TextView) findViewById(R.id.tv_moneyhope);
		tv_description=(TextView) findViewById(R.id.tv_description);
		tv_location=(TextView) findViewById(R.id.tv_location);
		tv_mobile=(TextView) findViewById(R.id.tv_mobile);
		tv_email=(TextView) findViewById(R.id.tv_email);
		tv_nowWork=(TextView) findViewById(R.id.tv_nowWork);
		tv_wantWork=(TextView) findViewById(R.id.tv_wantWork);	
		tv_lanuge = (TextView) findViewById(R.id.tv_lanuge);
		tv_beizhu = (TextView) findViewById(R.id.tv_beizhu);
		tv_personalvideo = (TextView) findViewById(R.id.tv_personalvideo);
		tv_expGongzi = (TextView) findViewById(R.id.tv_expGongzi);
		tv_expaddress = (TextView) findViewById(R.id.tv_expaddress);
		tv_typeWork = (TextView) findViewById(R.id.tv_typeWork);
		tv_chuchai = (TextView) findViewById(R.id.tv_chuchai);
		ll_about=(LinearLayout) findViewById(R.id.ll_about);
	}

	@SuppressWarnings("deprecation")
	private void bindEvent() {
		Intent intent = getIntent();
		userId = intent.getStringExtra("userId");
		name = intent.getStringExtra("name");
		tv_name.setText(name);

		tv_back.setOnClickListener(this);
		tv_share.setOnClickListener(this);
		// The content stays hidden until onSuccess, so a network failure leaves only the name
		// header and the failure toast.
		sv_content.setVisibility(View.GONE);
		mDialog = Dialogs.alertProgress(this);
		// Login state is read once, at creation; logging in while this screen is open does not
		// reveal the section.
		if (ApplicationEx.getInstance().isLogin()) {
			ll_about.setVisibility(View.VISIBLE);
		}
	}

	private void getData() {
		// A userId of "42" requests Api.URL + "personal/42"; a missing extra puts the text null in
		// the path.
		String url = Api.URL + "personal/" + userId;
		AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String s) {
				super.onSuccess(s);
				mDialog.dismiss();
				// The content is revealed before parsing, so a reply that fails to parse shows the
				// layout's default contents together with the 数据错误 toast.
				sv_content.setVisibility(View.VISIBLE);
				try {
					JSONObject jsonObject = new JSONObject(s);
					personal = PersonalJson.fillPersonalData(jsonObject);
					// updateUI runs inside the try block, so a failure while filling the views is
					// also reported as 数据错误.
					updateUI();
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtil.show(PersonalDetailed.this, 50, "数据错误");
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				mDialog.dismiss();
				ToastUtil.show(PersonalDetailed.this, 50, "网络链接失败");
			}
		};

		HttpManager.getInstance().get(url, callBack);
	}

	private void updateUI() {
		// A null or empty link uses the bundled material001 drawable directly. Otherwise the
		// relative link is added to a fixed host and loaded by Picasso, which falls back to the
		// same drawable if loading fails.
		if (null != personal.getProfilePhotoLink()
				&& !personal.getProfilePhotoLink().equals("")) {
			String url = "http://www.photo-host.example"+personal.getProfilePhotoLink();
			// Picasso fetches the image in the background and sets it on imgV_profilePhotoLink
			// when the load finishes.
			Picasso.with(getApplicationContext())
					.load(url)
					.error(R.drawable.material001)
					.into(imgV_profilePhotoLink);
		} else {
			imgV_profilePhotoLink.setImageResource(R.drawable.material001);
		}
		
		// Each value goes from Personal into its own TextView as returned, with no formatting or
		// special handling of empty values.
		tv_expExperient.setText(personal.getExpExperient());
		tv_workOld.setText(personal.getWorkOld());
		tv_topExperient.setText(personal.getTopExperient());
		tv_conhope.setText(personal.getConhope());
		tv_timehope.setText(personal.getTimehope());
		tv_moneyhope.setText(personal.getMoneyhope());
		tv_description.setText(personal.getDescription());
		tv_location.setText(personal.getLocation());
		tv_mobile.setText(personal.getMobile());
		tv_email.setText(personal.getEmail());
		tv_nowWork.setText(personal.getNowWork());
		tv_wantWork.setText(personal.getWantWork());
		tv_lanuge.setText(personal.getLanuge());
		tv_beizhu.setText(personal.getBeizhu());
		tv_personalvideo.setText(personal.getPersonalvideo());
		tv_expGongzi.setText(personal.getExpGongzi());
		tv_expaddress.setText(personal.getExpaddress());
		tv_typeWork.setText(personal.getTypeWork());
		tv_chuchai.setText(personal.getChuchai());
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
