/*
 * Signs the user in. The button reads both fields, stops with a toast at the first empty one, then
 * posts a JSON body with username and password to the login endpoint. The progress dialog is
 * created in the callback's onStart, so it exists by the time onSuccess or onFailure dismisses it.
 * A JSON reply fills a UserInfo stored on ApplicationEx and raises the login and login-changed
 * flags before the screen closes. A reply that isn't a JSON object is reported as a wrong username
 * or password.
 */
package com.zenralix.sim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zenralix.sim.ApplicationEx;
import com.zenralix.sim.R;
import com.zenralix.sim.model.UserInfo;
import com.zenralix.sim.net.Api;
import com.zenralix.sim.net.HttpManager;
import com.zenralix.sim.util.Dialogs;
import com.zenralix.sim.util.ToastUtil;

import net.tsz.afinal.http.AjaxCallBack;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class Login extends Activity {
	private EditText et_username;
	private EditText et_password;
	private Button login;

	private String username;
	private String password;

	private StringEntity se;

	private Dialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationEx.getInstance().addActivity(this);
		setContentView(R.layout.activity_login);
		initUI();
		bindEvent();
	}

	private void initUI() {
		et_username = (EditText) findViewById(R.id.et_username);
		et_password = (EditText) findViewById(R.id.et_password);
		login = (Button) findViewById(R.id.login);
	}

	private void bindEvent() {
		login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				login();
			}
		});
	}

	private void login() {
		// The username is checked before the password is even read, so an empty username shows
		// only its own prompt.
		username = et_username.getText().toString();
		if (TextUtils.isEmpty(username)) {
			toast("请输入用户名");
		} else {
			password = et_password.getText().toString();
			if (TextUtils.isEmpty(password)) {
				toast("请输入密码");
			} else {
				// ===============login=================
				String url = Api.URL + "login";

				JSONObject param = new JSONObject();

				try {
					param.put("username", username);
					param.put("password", password);

					// The body is the JSON text sent as a UTF-8 string entity, built from the two
					// fields just checked as non-empty.
					se = new StringEntity(param.toString(), "UTF-8");
				} catch (Exception e) {
					e.printStackTrace();
				}

				HttpManager.getInstance().post(url, se, null,
						new AjaxCallBack<String>() {
							@Override
							public void onStart() {
								super.onStart();
								// The dialog is made here rather than in onCreate, so each login
								// attempt gets its own dialog for its callbacks to dismiss.
								mDialog = Dialogs.alertProgress(Login.this);
							}

							@Override
							public void onSuccess(String t) {
								super.onSuccess(t);
								try {

									JSONObject jsonObject = new JSONObject(t);

									UserInfo userInfo = new UserInfo();

									// optString gives an empty string for a missing key instead of
									// throwing, so only a body that fails to parse as a JSON
									// object reaches the catch.
									userInfo.setId(jsonObject.optString("id"));
									userInfo.setUsername(jsonObject
											.optString("username"));
									userInfo.setEmail(jsonObject
											.optString("email"));
									userInfo.setSimUserId(jsonObject
											.optString("simUserId"));
									ApplicationEx.getInstance().setUserInfo(
											userInfo);
									ApplicationEx.getInstance().setLogin(true);
									// loginChange tells MainActivity.onResume, which runs after
									// this finish, to switch to the My tab once.
									ApplicationEx.getInstance()
											.setLoginChange(true);
									mDialog.dismiss();
									finish();
								} catch (Exception e) {
									e.printStackTrace();
									mDialog.dismiss();
									ToastUtil.show(Login.this, 0, "用户名或密码错误");
								}

							}

							@Override
							public void onFailure(Throwable t, int errorNo,
									String strMsg) {
								super.onFailure(t, errorNo, strMsg);
								mDialog.dismiss();
								ToastUtil.show(Login.this, 0, "登录失败");
							}
						});

			}
		}

	}

	private void toast(String content) {
		Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
	}

}
