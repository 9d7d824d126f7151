/*
 * Shows a paged list of campaigns fetched from the server, with pull-down to reload page 1 and
 * pull-up to append the next page. onCreateView builds the view, and bindEvent then wires the list
 * and sends the first LOAD request. Each request's callback merges the parsed reply into
 * firstCampaigns according to its LoadType and hands the whole list to the adapter. The fields
 * page and firstCampaigns are shared by every callback, and tapping a row opens its detail screen
 * with the campaign's id and title.
 */
package com.zenralix.sim.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.R;
import com.zenralix.sim.activity.FirstReleaseDetailed;
import com.zenralix.sim.adapter.FristReleaseAdapter;
import com.zenralix.sim.json.FirstCampaignJson;
import com.zenralix.sim.model.FirstCampaign;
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

/**
 * 首发
 */
public class FragmentFirstRelease extends Fragment implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	private View view;
	private Activity mActivity;
	private PullToRefreshListView listView;
	private Dialog mDialog;
	private FristReleaseAdapter mAdapter;

	/**
	 * Number of the page to ask for next. It is 1 after a reload, is raised by each pull-up, and
	 * is lowered again when that pull-up gets nothing.
	 */
	private int page = 1;
	/**
	 * All rows loaded so far, in list order. Row taps index into it, so it must stay in step with
	 * what the adapter was last given.
	 */
	private List<FirstCampaign> firstCampaigns;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_firstrelease, null);
		mActivity = getActivity();
		initUI();
		bindEvent();
		return view;
	}

	/**
	 * 初始化控件.
	 */
	private void initUI() {
		listView = (PullToRefreshListView) view.findViewById(R.id.listView1);
	}

	/**
	 * 控制事件.
	 */
	private void bindEvent() {
		firstCampaigns = new ArrayList<FirstCampaign>();
		page = 1;
		mAdapter = new FristReleaseAdapter(mActivity);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setAdapter(mAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int pos,
					long id) {
				// Position 0 is skipped as a header row and the other positions are shifted by
				// one, so tapping position 3 opens firstCampaigns.get(2).
				if (pos != 0) {
					Intent intent = new Intent(mActivity,
							FirstReleaseDetailed.class);
					intent.putExtra("firstCampaignId", firstCampaigns.get(
							pos - 1).getFirstCampaignId());
					intent.putExtra("title", firstCampaigns.get(pos - 1)
							.getTitle());
					startActivity(intent);
				}
			}
		});
		// The progress dialog is made right after the first request is sent. The LOAD callback
		// dismisses it, so it has to exist before that reply is handled.
		getData(LoadType.LOAD);
		mDialog = Dialogs.alertProgress(mActivity);
	}

	/**
	 * 
	 * @param loadType
	 *            请求数据：加载 下拉 上拉 3种
	 */
	private void getData(final LoadType loadType) {
		// For page 2 the request goes to Api.URL followed by "firstCampaign/2".
		final String url = Api.URL + "firstCampaign/" + page;

		AjaxCallBack<String> callBack = new AjaxCallBack<String>() {

			public void onStart() {
				super.onStart();
			}

			public void onSuccess(String jsonString) {
				super.onSuccess(jsonString);
				try {
					JSONArray json = new JSONArray(jsonString);
					List<FirstCampaign> fcs = FirstCampaignJson
							.fillFirstCampaignData(json);
					listView.getLoadingLayoutProxy().setLastUpdatedLabel(
							TimeUtil.getFormatDateTime(mActivity));
					// On an empty reply, LOAD and REFRESH keep the current rows and only show a
					// toast, while MORE also rolls page back.
					switch (loadType) {
					case LOAD:
						if (fcs != null && fcs.size() != 0) {
							firstCampaigns.addAll(fcs);
							listView.setVisibility(View.VISIBLE);
						} else {
							ToastUtil.show(mActivity, 50,
									"没有数据");
						}
						mDialog.dismiss();
						break;
					case REFRESH:
						if (fcs != null && fcs.size() != 0) {
							firstCampaigns.clear();
							firstCampaigns.addAll(fcs);
						} else {
							ToastUtil.show(mActivity, 50,
									"没有数据");
						}
						break;
					case MORE:
						if (fcs != null && fcs.size() != 0) {
							firstCampaigns.addAll(fcs);
						} else {
							page--;
							ToastUtil.show(mActivity, 50,
									"没有更多数据");
						}
						break;
					default:
						break;
					}
					listView.onRefreshComplete();
					// The adapter always receives the full merged list, not just the new rows.
					mAdapter.appendToList(firstCampaigns);
				} catch (Exception e) {
					e.printStackTrace();
					switch (loadType) {
					case LOAD:
						ToastUtil
								.show(mActivity, 50, "没有数据");
						firstCampaigns.clear();
						mAdapter.appendToList(firstCampaigns);
						mDialog.dismiss();
						break;
					case REFRESH:
						ToastUtil
								.show(mActivity, 50, "没有数据");
						listView.onRefreshComplete();
						break;
					case MORE:
						listView.onRefreshComplete();
						page--;
						ToastUtil.show(mActivity, 50,
								"没有更多数据");
						break;
					default:
						break;
					}
				}
			}

			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				error(loadType);
				ToastUtil.show(mActivity, 50, "网络链接失败");
			}
		};
		HttpManager.getInstance().get(url, callBack);
	}

	// 下拉刷新
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		getData(LoadType.REFRESH);
	}

	// 上拉加载
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page is raised before the request and is lowered again on failure or an empty reply,
		// so the next pull-up asks for the same page.
		page++;
		getData(LoadType.MORE);
	}

	/**
	 * Puts the list back in order after a network failure. LOAD has no break, so it also runs the
	 * REFRESH step, and both end the refresh animation. MORE rolls back the page that the pull-up
	 * raised.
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
