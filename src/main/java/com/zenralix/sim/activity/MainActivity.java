/*
 * Hosts the tabbed main screen. Five buttons swap the fragment shown in fl_content; each click
 * replaces it with a fresh fragment and resets every button's background so only the chosen tab
 * looks active. The Project tab is shown on creation. The My tab needs ApplicationEx.isLogin() and
 * otherwise opens Login; once that flow raises the login-changed flag, onResume clears it and
 * clicks My again. The back key is intercepted for a press-twice-to-exit rule built on isExit and
 * a delayed Handler message.
 */
package com.zenralix.sim.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.zenralix.sim.ApplicationEx;
import com.zenralix.sim.R;
import com.zenralix.sim.fragment.FragmentFirstRelease;
import com.zenralix.sim.fragment.FragmentMy;
import com.zenralix.sim.fragment.FragmentPartner;
import com.zenralix.sim.fragment.FragmentPeople;
import com.zenralix.sim.fragment.FragmentProject;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends FragmentActivity {

	private Button btn_project;
	private Button btn_partner;
	private Button btn_my;
	private Button btn_people;
	private Button btn_firstRelease;

	private Fragment fragment;
	FragmentManager manager;
	private boolean isExit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Asks the Umeng update agent to check for a newer app version each time this screen is
		// created.
		UmengUpdateAgent.update(this);
		ApplicationEx.getInstance().addActivity(this);

		setContentView(R.layout.activity_main);

		// manager is kept in a field because every ButtonClickListener begins its own transactions
		// on it.
		manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		btn_project = (Button) findViewById(R.id.btn_project);
		btn_partner = (Button) findViewById(R.id.btn_partner);
		btn_my = (Button) findViewById(R.id.btn_my);
		btn_people = (Button) findViewById(R.id.btn_people);
		btn_firstRelease = (Button) findViewById(R.id.btn_firstRelease);

		btn_project.setOnClickListener(new ButtonClickListener());
		btn_partner.setOnClickListener(new ButtonClickListener());
		btn_my.setOnClickListener(new ButtonClickListener());
		btn_people.setOnClickListener(new ButtonClickListener());
		btn_firstRelease.setOnClickListener(new ButtonClickListener());

		fragment = new FragmentProject();
		// replace, not add: a recreated activity drops the fragment restored from its saved state.
		transaction.replace(R.id.fl_content, fragment);

		// The start state matches the first fragment: only the Project button gets its active
		// background here, and the others keep whatever the layout sets.
		btn_project.setBackgroundResource(R.drawable.project);

		transaction.commit();

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (ApplicationEx.getInstance().isLoginChange()) {
			// The flag is cleared before the click, so the switch happens once per login and not
			// on every later resume.
			ApplicationEx.getInstance().setLoginChange(false);
			// performClick runs ButtonClickListener with isLogin now true, which shows FragmentMy
			// and marks the My button active.
			btn_my.performClick();
		}
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard rather than only hiding it; with HIDE_NOT_ALWAYS a
		// keyboard that was shown with SHOW_FORCED stays up.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Any message resets isExit. exit() posts one 2000 ms after the first back press, which closes
	 * the double-press window.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			isExit = false;
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bol = true;
		// For the back key, super.onKeyDown is skipped and false is returned, so the press goes
		// only through exit().
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			bol = false;
		} else {
			bol = super.onKeyDown(keyCode, event);
		}
		return bol;
	}

	public void exit() {
		// The first press, or the first after the window has expired, sets isExit and shows a
		// hint. A second press within 2000 ms, while isExit is still true, calls exitApp.
		if (!isExit) {
			isExit = true;
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			mHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			ApplicationEx.getInstance().exitApp();
		}
	}

	/**
	 * Each button gets its own instance, so each has its own transaction field; every listed case
	 * begins a fresh transaction before replace and commit.
	 */
	class ButtonClickListener implements View.OnClickListener {

		FragmentTransaction transaction;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_project:
				v.setBackgroundResource(R.drawable.project);
				btn_partner.setBackgroundResource(R.drawable.partner_off);
				btn_people
						.setBackgroundResource(R.drawable.webfindtoppeople_off);
				btn_firstRelease
						.setBackgroundResource(R.drawable.webaboutus_off);
				btn_my.setBackgroundResource(R.drawable.aboutus_off);

				// A new fragment is created on every click, so a tab's state is not kept when
				// switching away and back.
				fragment = new FragmentProject();
				transaction = manager.beginTransaction();
				transaction.replace(R.id.fl_content, fragment);
				transaction.commit();
				break;
			case R.id.btn_partner:
				v.setBackgroundResource(R.drawable.partner);
				btn_project.setBackgroundResource(R.drawable.project_off);
				btn_people
						.setBackgroundResource(R.drawable.webfindtoppeople_off);
				btn_firstRelease
						.setBackgroundResource(R.drawable.webaboutus_off);
				btn_my.setBackgroundResource(R.drawable.aboutus_off);

				fragment = new FragmentPartner();
				transaction = manager.beginTransaction();
				transaction.replace(R.id.fl_content, fragment);
				transaction.commit();
				break;
			case R.id.btn_people:
				v.setBackgroundResource(R.drawable.webfindtoppeople);
				btn_project.setBackgroundResource(R.drawable.project_off);
				btn_partner.setBackgroundResource(R.drawable.partner_off);
				btn_firstRelease
						.setBackgroundResource(R.drawable.webaboutus_off);
				btn_my.setBackgroundResource(R.drawable.aboutus_off);

				fragment = new FragmentPeople();
				transaction = manager.beginTransaction();
				transaction.replace(R.id.fl_content, fragment);
				transaction.commit();
				break;
			case R.id.btn_firstRelease:
				v.setBackgroundResource(R.drawable.webaboutus);
				btn_project.setBackgroundResource(R.drawable.project_off);
				btn_partner.setBackgroundResource(R.drawable.partner_off);
				btn_people
						.setBackgroundResource(R.drawable.webfindtoppeople_off);
				btn_my.setBackgroundResource(R.drawable.aboutus_off);

				fragment = new FragmentFirstRelease();
				transaction = manager.beginTransaction();
				transaction.replace(R.id.fl_content, fragment);
				transaction.commit();
				break;
			case R.id.btn_my:
				// Without a login, the tab and its backgrounds stay unchanged and Login is
				// started; a successful login sets the flag that onResume uses to return here.
				if (ApplicationEx.getInstance().isLogin()) {
					v.setBackgroundResource(R.drawable.aboutus);
					btn_project.setBackgroundResource(R.drawable.project_off);
					btn_partner.setBackgroundResource(R.drawable.partner_off);
					btn_people
							.setBackgroundResource(R.drawable.webfindtoppeople_off);
					btn_firstRelease
							.setBackgroundResource(R.drawable.webaboutus_off);
					fragment = new FragmentMy();
					transaction = manager.beginTransaction();
					transaction.replace(R.id.fl_content, fragment);
					transaction.commit();
				} else {
					startActivity(new Intent(MainActivity.this, Login.class));
				}
				break;
			default:
				fragment = new FragmentProject();
				transaction.replace(R.id.fl_content, fragment);
				transaction.commit();
				break;
			}

		}
	}
}
