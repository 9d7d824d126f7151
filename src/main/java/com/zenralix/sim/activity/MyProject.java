/*
 * Lists the signed-in user's projects page by page in a pull-to-refresh list. The first load shows
 * a progress dialog. Pulling down resets page to 1 and replaces the list; pulling up asks for the
 * next page and appends it. All three paths share getData, whose loadType decides how the parsed
 * page merges into projects, and the whole accumulated list then goes to the adapter. When a
 * pull-up page comes back empty, unparsable or not at all, page is stepped back so the next pull
 * asks for it again.
 */
package com.zenralix.sim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.ApplicationEx;
import com.zenralix.sim.R;
import com.zenralix.sim.adapter.MyProjectAdapter;
import com.zenralix.sim.json.MyProjectListJson;
import com.zenralix.sim.model.MyProjectList;
import com.zenralix.sim.net.Api;
import com.zenralix.sim.net.HttpManager;
import com.zenralix.sim.net.LoadType;
import com.zenralix.sim.util.Dialogs;
import com.zenralix.sim.util.TimeUtil;
import com.zenralix.sim.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONArray;

public class MyProject extends Activity implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private TextView tv_back;
	private TextView tv_title;

	private PullToRefreshListView listView;

	/**
	 * The 1-based page number sent in the URL. Only the pull handlers change it, and empty or
	 * failed MORE loads step it back.
	 */
	private int page = 1;
	private List<MyProjectList> projects;
	private MyProjectAdapter mAdapter;

	private Dialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationEx.getInstance().addActivity(this);
		setContentView(R.layout.activity_myinitiation);
		initUI();
		bindEvent();
	}

	private void initUI() {
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		listView = (PullToRefreshListView) findViewById(R.id.listView1);
	}

	private void bindEvent() {
		tv_title.setText("我的发起");
		projects = new ArrayList<MyProjectList>();
		mAdapter = new MyProjectAdapter(this);

		// BOTH enables pull-down and pull-up, which call onPullDownToRefresh and onPullUpToRefresh
		// respectively.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setAdapter(mAdapter);

		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyProject.this.finish();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

			}
		});
		getData(LoadType.LOAD);
		mDialog = Dialogs.alertProgress(this);

	}

	private void getData(final LoadType loadType) {
		// ===============get project=================
		String url = Api.URL + "myproject/" + page + "/" + 1;

		AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String s) {
				super.onSuccess(s);
				try {
					JSONArray jsonArray = new JSONArray(s);
					List<MyProjectList> ps = MyProjectListJson
							.fillMyProjectData(jsonArray);
					listView.getLoadingLayoutProxy().setLastUpdatedLabel(
							TimeUtil.getFormatDateTime(MyProject.this));
					switch (loadType) {
					case LOAD:
						if (ps == null || ps.size() == 0) {
							ToastUtil.show(MyProject.this, 50, "没有数据");
						} else {
							// LOAD adds to the empty list built in bindEvent and reveals the list
							// view; the dialog is dismissed whether or not data came.
							projects.addAll(ps);
							listView.setVisibility(View.VISIBLE);
						}
						mDialog.dismiss();
						break;
					case REFRESH:
						if (ps == null || ps.size() == 0) {
							ToastUtil.show(MyProject.this, 50, "没有数据");
						} else {
							// The list is cleared only when data arrived, so an empty refresh
							// keeps the rows already shown.
							projects.clear();
							projects.addAll(ps);
						}
						break;
					case MORE:
						if (ps == null || ps.size() == 0) {
							// Undoes the increment from onPullUpToRefresh: at page 2 a pull moves
							// to 3, an empty reply returns to 2, and the next pull asks for 3
							// again.
							page--;
							ToastUtil.show(MyProject.this, 50, "没有更多数据");
						} else {
							projects.addAll(ps);
						}
						break;
					default:
						break;
					}
					listView.onRefreshComplete();
					// The adapter receives the whole accumulated list each time, not only the new
					// page.
					mAdapter.appendToList(projects);

				} catch (Exception e) {
					e.printStackTrace();
					// A body that isn't a JSON array lands here and is handled per loadType much
					// like an empty page; only LOAD also clears the list.
					switch (loadType) {
					case LOAD:
						ToastUtil.show(MyProject.this, 50, "没有数据");
						projects.clear();
						mAdapter.appendToList(projects);
						mDialog.dismiss();
						break;
					case REFRESH:
						ToastUtil.show(MyProject.this, 50, "没有数据");
						listView.onRefreshComplete();
						break;
					case MORE:
						listView.onRefreshComplete();
						page--;
						ToastUtil.show(MyProject.this, 50, "没有更多数据");
						break;
					default:
						break;
					}
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// error() undoes what the pull changed for this loadType and ends the loading
				// indicator.
				error(loadType);
				ToastUtil.show(MyProject.this, 50, "网络链接失败");
			}
		};
		HttpManager.getInstance().get(url, callBack);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Reset first, so the refresh fetches page 1 and a later pull-up continues from page 2.
		page = 1;
		getData(LoadType.REFRESH);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page++;
		getData(LoadType.MORE);
	}

	private void error(LoadType loadType) {
		switch (loadType) {
		case LOAD:
			// There is no break: LOAD falls through to REFRESH, so it also calls
			// onRefreshComplete.
			mDialog.dismiss();
		case REFRESH:
			listView.onRefreshComplete();
			break;
		case MORE:
			page--;
			listView.onRefreshComplete();
			break;
		default:
			break;
		}
	}
}
