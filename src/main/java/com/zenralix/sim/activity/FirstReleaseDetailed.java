/*
 * Shows one campaign's detail screen. onCreate binds the views, reads the campaign id and title
 * from the launching Intent, then fetches the detail JSON. While the request runs, the scroll
 * content is hidden and a progress dialog is shown. The callback dismisses the dialog, reveals the
 * content, parses the JSON into firstRelease and fills the views through updateUI. Parse and
 * network errors end in a toast instead.
 */
package com.zenralix.sim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenralix.sim.ApplicationEx;
import com.zenralix.sim.R;
import com.zenralix.sim.json.FirstReleaseJson;
import com.zenralix.sim.model.FirstRelease;
import com.zenralix.sim.net.Api;
import com.zenralix.sim.net.HttpManager;
import com.zenralix.sim.util.Dialogs;
import com.zenralix.sim.util.ToastUtil;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONObject;

public class FirstReleaseDetailed extends Activity implements View.OnClickListener {
	private TextView tv_back;
	private TextView tv_title;
	private TextView tv_share;
	private ScrollView sv_content;
	private TextView tv_name;
	private TextView tv_location;
	private TextView tv_perPrice;
	private TextView tv_newNum;
	private TextView tv_num;
	private TextView tv_percent;
	private ProgressBar pb_persent;
	private WebView description;

	private String firstCampaignId;
	private String title;

	private Dialog mDialog;

	private FirstRelease firstRelease;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationEx.getInstance().addActivity(this);
		setContentView(R.layout.activity_firstrelease_detailed);

		initUI();
		bindEvent();
		// getData must come after bindEvent, which sets firstCampaignId for the URL and creates
		// the mDialog that both callbacks dismiss.
		getData();
	}

	private void initUI() {
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_share = (TextView) findViewById(R.id.tv_share);
		sv_content = (ScrollView) findViewById(R.id.sv_content);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_location = (TextView) findViewById(R.id.tv_location);
		tv_perPrice = (TextView) findViewById(R.id.tv_perPrice);
		tv_newNum = (TextView) findViewById(R.id.tv_newNum);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_percent = (TextView) findViewById(R.id.tv_percent);
		pb_persent = (ProgressBar) findViewById(R.id.pb_persent);
		description = (WebView) findViewById(R.id.description);
		// Sets the WebView's default encoding; updateUI also passes UTF-8 explicitly when it loads
		// the description HTML.
		description.getSettings().setDefaultTextEncodingName("UTF-8");
	}

	private void bindEvent() {
		Intent intent = getIntent();
		firstCampaignId = intent.getStringExtra("firstCampaignId");
		title = intent.getStringExtra("title");
		tv_title.setText(title);

		tv_back.setOnClickListener(this);
		tv_share.setOnClickListener(this);
		
		// The content stays hidden until onSuccess makes it visible, so a failed request leaves it
		// hidden behind the error toast.
		sv_content.setVisibility(View.GONE);
		mDialog = Dialogs.alertProgress(this);
	}

	private void getData() {
		String url = Api.URL + "sfcp/" + firstCampaignId;

		AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String s) {
				super.onSuccess(s);
				mDialog.dismiss();
				// The content is made visible before parsing, so a parse error still shows the
				// views, only unfilled.
				sv_content.setVisibility(View.VISIBLE);
				try {
					JSONObject jsonObject = new JSONObject(s);
					firstRelease = FirstReleaseJson
							.fillFirstReleaseData(jsonObject);
					// updateUI runs inside the try, so a NumberFormatException from its integer
					// parsing is caught here as well and gets the same toast.
					updateUI();				
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtil.show(FirstReleaseDetailed.this, 50, "数据错误");
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				mDialog.dismiss();
				ToastUtil.show(FirstReleaseDetailed.this, 50, "网络链接失败");
			}
		};
		HttpManager.getInstance().get(url, callBack);

	}
	private void updateUI() {
		tv_name.setText(firstRelease.getName());
		tv_location.setText(firstRelease.getLocation());
		tv_perPrice.setText(firstRelease.getPerPrice());
		// The remaining count is total minus sold, each parsed from a string: num "100" and
		// sellQuantity "35" show 65, and a non-numeric value throws into onSuccess's catch.
		int newNum = Integer.valueOf(firstRelease.getNum())
				- Integer.valueOf(firstRelease.getSellQuantity());
		tv_newNum.setText(String.valueOf(newNum));
		tv_num.setText(firstRelease.getNum());
		// One percent value drives both the label and the progress bar, so the bar reads it
		// against its own configured maximum.
		tv_percent.setText(String.valueOf(firstRelease.getPercent()));
		pb_persent.setProgress(firstRelease.getPercent());
		// With a null base URL the description HTML loads with no base for relative links.
		description.loadDataWithBaseURL(null, firstRelease.getDescription(),
				"text/html", "UTF-8", null);
		
	}

	@Override
	public void onClick(View v) {
		// Only the back view is acted on; any other clicked view, tv_share included, reaches
		// default and nothing happens.
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;

		default:
			break;
		}
	}

}
