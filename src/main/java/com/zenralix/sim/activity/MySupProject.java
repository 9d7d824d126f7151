/*
 * Lists supported projects in a pull-to-refresh list, loading them page by page from the
 * mySupProject endpoint. bindEvent wires the list and starts a LOAD request. Pulling down resets
 * page to 1 and sends REFRESH, and pulling up advances page and sends MORE. getData's callback
 * parses the JSON array, merges it into projects according to the load type, and passes the whole
 * list to the adapter. On network failure, error() rolls paging back and stops the pull indicator.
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
import com.zenralix.sim.adapter.MySupProjectAdapter;
import com.zenralix.sim.json.MySupProjectListJson;
import com.zenralix.sim.model.MySupProjectList;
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

public class MySupProject  extends Activity implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private PullToRefreshListView listView;
	private MySupProjectAdapter mAdapter;
	/**
	 * Holds the rows from every page loaded so far; each reply passes this full list to
	 * appendToList, not just the new page.
	 */
	private List<MySupProjectList> projects;
	/**
	 * Page to request next; pull-down resets it to 1 and pull-up increments it before the request,
	 * stepping it back when that page fails or comes back empty.
	 */
	private int page =1;
	private Dialog mDialog;
	private TextView tv_back,tv_title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationEx.getInstance().addActivity(this);
		setContentView(R.layout.activity_myinitiation);
		initUI();
		bindEvent();
	}
	private void initUI() {
		tv_back=(TextView) findViewById(R.id.tv_back);
		tv_title=(TextView) findViewById(R.id.tv_title);
		listView = (PullToRefreshListView) findViewById(R.id.listView1);
        
	}
	private void bindEvent() {
		tv_title.setText("我的支持");
		projects = new ArrayList<MySupProjectList>();
		mAdapter = new MySupProjectAdapter(this);
		
		// 设置模式，我用了上拉下拉全部刷新...可以就下拉或者只能上拉
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		
		// 设置上拉，下拉事件回调
		listView.setOnRefreshListener(this);
		
		listView.setAdapter(mAdapter);
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 public void onItemClick(AdapterView<?> parent, View view,
			 int position, long id) {
			 }
		});
		
		// Requests page 1 as a LOAD; the LOAD branches in the callback and in error() dismiss the
		// progress dialog created on the next line.
		getData(LoadType.LOAD);
		mDialog=Dialogs.alertProgress(this);
	}
	
	 private void getData(final LoadType loadType) {
			// Only the page segment varies and the last segment is always 1, so page 3 requests
			// Api.URL + "mySupProject/3/1".
			String url = Api.URL+"mySupProject/"+page+"/"+1;
			AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
				@Override
				public void onStart() {
					super.onStart();
				}
				@Override
				public void onSuccess(String s) {
					super.onSuccess(s);
					try {
						 // A reply that is not a JSON array throws here and goes to the catch
						 // block, which handles each load type separately.
						 JSONArray jsonArray = new JSONArray(s);
						 List<MySupProjectList> ps=MySupProjectListJson.fillMySupProjectData(jsonArray);
						 listView.getLoadingLayoutProxy().setLastUpdatedLabel(TimeUtil.getFormatDateTime(MySupProject.this));

						 // LOAD and MORE append rows; REFRESH replaces the list only when the new
						 // page has rows, so an empty refresh keeps the old rows.
						 switch (loadType) {
							case LOAD:
								if (ps==null||ps.size()==0) {
									ToastUtil.show(MySupProject.this, 50, "没有数据");
								}else {
									projects.addAll(ps);
									listView.setVisibility(View.VISIBLE);
								}
								mDialog.dismiss();
								break;
							case REFRESH:
								if (ps==null||ps.size()==0) {
									ToastUtil.show(MySupProject.this, 50, "没有数据");
								}else {
									projects.clear();
									projects.addAll(ps);
								}
								break;
							case MORE:
								// An empty page steps page back, so the next pull-up asks for it
								// again.
								if (ps==null||ps.size()==0) {
									page--;
									ToastUtil.show(MySupProject.this, 50, "没有更多数据");
								}else {
									projects.addAll(ps);
								}
								break;
							default:
								break;
							}
						 // This runs for every load type, so the indicator stops and the adapter
						 // is updated even when the page was empty.
						 listView.onRefreshComplete();
						 mAdapter.appendToList(projects);
					} catch (Exception e) {
						e.printStackTrace();
						// On a parse failure, LOAD pushes an empty list to the adapter, REFRESH
						// keeps the current rows, and MORE undoes the page++ from
						// onPullUpToRefresh.
						switch (loadType) {
						case LOAD:
							ToastUtil.show(MySupProject.this, 50, "没有数据");
							projects.clear();
							mAdapter.appendToList(projects);
							mDialog.dismiss();
							break;
						case REFRESH:
							ToastUtil.show(MySupProject.this, 50, "没有数据");
							listView.onRefreshComplete();
							break;
						case MORE:
							listView.onRefreshComplete();
							page--;
							ToastUtil.show(MySupProject.this, 50, "没有更多数据");
							return;
						default:
							return;
						}
					}
				}
				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					error(loadType);
					ToastUtil.show(MySupProject.this, 50, "网络链接失败");
				}
			};
			
			HttpManager.getInstance().get(url, callBack);
	    }
	    
	    /**
		 * 用户下拉事件回调
		 */
	    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	        // Starting again from page 1 means the REFRESH reply replaces the list in getData
	        // instead of adding to it.
	        page=1;
	        getData(LoadType.REFRESH);
	    }

	    /**
		 * 用户上拉事件回调
		 */
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	        // The counter is raised before the request so getData builds the next page's URL;
	        // getData and error() lower it again if that page fails.
	        page++;
	        getData(LoadType.MORE);
		}
		
		/**
		 * Undoes the side effects of a failed HTTP call: it stops the pull indicator, dismisses
		 * the dialog for LOAD, and for MORE returns page to the last page that loaded.
		 */
		private void error(LoadType loadType) {
			switch (loadType) {
			case LOAD:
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
