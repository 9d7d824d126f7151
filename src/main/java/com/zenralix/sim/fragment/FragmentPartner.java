/*
 * Lists partner projects page by page, with pull-down reload and pull-up paging, and adds a
 * category filter picked in a two-level popup. The chosen parent and child ids, categoryId and
 * category2Id, are added to each list request's path. Changing the filter therefore resets page to
 * 1, clears the rows and sends a new LOAD request. The first tap on the filter label creates the
 * popup and fetches the parent categories, and their reply fills and opens it. Child categories
 * are fetched per parent on demand and cached on that parent; index, categories and categorie2s
 * tie popup taps to what is shown.
 */
package com.zenralix.sim.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.R;
import com.zenralix.sim.activity.PartnerDetailed;
import com.zenralix.sim.adapter.Category2Adapter;
import com.zenralix.sim.adapter.CategoryAdapter;
import com.zenralix.sim.adapter.ProjectTwoAdapter;
import com.zenralix.sim.json.CategoryJson;
import com.zenralix.sim.json.ProjectTwoListJson;
import com.zenralix.sim.model.Category;
import com.zenralix.sim.model.Category2;
import com.zenralix.sim.model.ProjectTwoList;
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
 * 伙伴
 */
public class FragmentPartner extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private View view;
	private Activity mActivity;
	private PullToRefreshListView listView;
	private Dialog mDialog;
	private ProjectTwoAdapter mAdapter;

	/**
	 * Next page to request. It is reset to 1 by a pull-down or a filter change, and lowered again
	 * when a pull-up gets nothing.
	 */
	private int page = 1;
	private List<ProjectTwoList> projectTwoLists;
	
	//分类popwind相关
	private TextView tv_classification;//分类
	private LinearLayout layout;
	
    private PopupWindow popWindow;  
    private LinearLayout popLayout;
    private ListView lv_category;//父分类
    private ListView lv_childcategory;//子分类
    private List<Category> categories;//父分类
    private List<Category2> categorie2s;//子分类
    private CategoryAdapter categoryAdapter;
    private Category2Adapter category2Adapter;
	/**
	 * Parent and child ids of the current filter. Null means no filter at that level.
	 */
	private String categoryId;
	private String category2Id;
    /**
     * Position of the parent row last tapped in the popup. The child tap reads
     * categories.get(index) to know which parent the child belongs to.
     */
    private int index;//选择的父分类
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_partner, null);
		mActivity = getActivity();
		initUI();
		bindEvent();
		return view;
	}
	
	/**
	 * 初始化控件.
	 */
	private void initUI() {
		layout = (LinearLayout) view.findViewById(R.id.layout);
		listView = (PullToRefreshListView) view.findViewById(R.id.listView1);
		tv_classification = (TextView) view.findViewById(R.id.tv_classification);
	}

	/**
	 * 控制事件.
	 */
	private void bindEvent() {
		projectTwoLists = new ArrayList<ProjectTwoList>();
		page = 1;
		mAdapter = new ProjectTwoAdapter(mActivity);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setAdapter(mAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {
				// Position 0 is passed over and the other positions are shifted by one, so tapping
				// position 2 opens projectTwoLists.get(1).
				if(pos != 0){
					Intent intent = new Intent(mActivity,PartnerDetailed.class);
					intent.putExtra("partnerId", projectTwoLists.get(pos-1).getProjectId());
					intent.putExtra("partnerName", projectTwoLists.get(pos-1).getProjectTitle());
					startActivity(intent);
				}
			}
		});
		
		tv_classification.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// While the parent categories are not loaded, the tap only starts their request,
				// and the reply opens the popup. If that request fails, categories stays null and
				// the next tap tries again.
				if(categories == null){
					getCategory("0");
					// initPop must have run before the category reply arrives, since the reply
					// fills categoryAdapter and anchors popWindow.
					if(popWindow == null)
						initPop();
				}else{
					popWindow.showAsDropDown(tv_classification);
				}
			}
		});
		getData(LoadType.LOAD);
		mDialog = Dialogs.alertProgress(mActivity);
	}
	
	/**
	 * @param loadType
	 * 请求数据：加载 下拉 上拉 3种
	 */
	private void getData(final LoadType loadType) {
		// The filter ids extend the path. With page 1, categoryId "3" and no child it is
		// ".../projectTwoList/1/3"; with child "7" as well it is ".../projectTwoList/1/3/7". A
		// child id is only ever set together with its parent id.
		String url = Api.URL + "projectTwoList/" + page;
		if(category2Id != null){
			url = url + "/" + categoryId + "/" + category2Id;
		}else if(categoryId != null){
			url = url + "/" + categoryId;
		}
		AjaxCallBack<String> callBack = new AjaxCallBack<String>() {

			public void onStart() {
				super.onStart();
			}

			public void onSuccess(String jsonString) {
				super.onSuccess(jsonString);
				try {
					JSONArray json = new JSONArray(jsonString);
					List<ProjectTwoList> pls = ProjectTwoListJson
							.fillProjectTwoListData(json);
					listView.getLoadingLayoutProxy().setLastUpdatedLabel(TimeUtil.getFormatDateTime(mActivity));
					// On an empty reply, LOAD and REFRESH keep the current rows and show a toast,
					// while MORE also rolls page back.
					switch (loadType) {
					case LOAD:
						if (pls != null && pls.size() != 0) {
							projectTwoLists.addAll(pls);
							listView.setVisibility(View.VISIBLE);
						} else {
							ToastUtil.show(mActivity, 90,"没有数据");	
						}
						mDialog.dismiss();
						break;
					case REFRESH:
						if (pls != null && pls.size() != 0) {
							projectTwoLists.clear();
							projectTwoLists.addAll(pls);
						} else {
							ToastUtil.show(mActivity, 90,"没有数据");
						}
						break;
					case MORE:
						if (pls != null && pls.size() != 0) {
							projectTwoLists.addAll(pls);
						} else {
							page--;
							ToastUtil.show(mActivity, 90,"没有更多数据");
						}
						break;
					default:
						break;
					}
					listView.onRefreshComplete();
					// The adapter is given the full merged list each time, so a filter change must
					// clear projectTwoLists first.
					mAdapter.appendToList(projectTwoLists);
				} catch (Exception e) {
					e.printStackTrace();
					switch (loadType) {
					case LOAD:
						ToastUtil.show(mActivity, 90,"没有数据");
						projectTwoLists.clear();
						mAdapter.appendToList(projectTwoLists);
						mDialog.dismiss();
						break;
					case REFRESH:
						ToastUtil.show(mActivity, 90,"没有数据");
						listView.onRefreshComplete();
						break;
					case MORE:
						listView.onRefreshComplete();
						page--;
						ToastUtil.show(mActivity, 90,"没有更多数据");
						break;
					default:
						break;
					}
				}

			}

			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				error( loadType);
				ToastUtil.show(mActivity, 90,"网络链接失败");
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
		page++;
		getData(LoadType.MORE);
	}
	
	/**
	 * Called after a network failure. LOAD has no break, so it also runs the REFRESH step. MORE
	 * undoes the page raise from onPullUpToRefresh.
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
	//初始化弹出框
	@SuppressWarnings("deprecation")
	private void initPop(){
		popLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.popup_category, null);
		// The popup is as wide as the container and two thirds as tall, so a 900 px tall layout
		// gives a 600 px popup. The last argument makes the popup focusable.
		popWindow = new PopupWindow(popLayout, layout.getWidth(), layout.getHeight() * 2 / 3, true);
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		lv_category = (ListView) popLayout.findViewById(R.id.lv_category);//父分类
		lv_childcategory = (ListView) popLayout.findViewById(R.id.lv_childcategory);//子分类
		lv_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {
				// index is stored first so that a later child tap, or a child reply, matches the
				// parent the user picked last.
				index = pos;//记录当前位置
				Category category = categories.get(pos);//取出父分类
				// Row 0 is the parent entry without children: picking it clears the child filter
				// and reloads at once. Another row only lists its children; the filter changes
				// when one of them is picked.
				if (pos == 0) {
					categoryId = category.getCategoryId();
					//删除子分类
					category2Id = null;
					categorie2s = new ArrayList<Category2>();
					category2Adapter.updateData(categorie2s);
					popWindow.dismiss();
					//刷新项目
					page = 1;
					// The LOAD reply appends to the list, so the rows are cleared and the adapter
					// is emptied here to show only the new filter's results.
					getData(LoadType.LOAD);
					tv_classification.setText(category.getCategoryName());
					projectTwoLists.clear();
					mAdapter.appendToList(projectTwoLists);
					mDialog.show();
				}else{
					// Children already fetched for this parent are reused. Otherwise they are
					// requested and shown when the reply arrives.
					if(category.getCategory2s() == null)
					{
						getCategory(category.getCategoryId());//取子分类
					}else{
						categorie2s = category.getCategory2s();
						category2Adapter.updateData(categorie2s);
					}
				}
			}
		});
		lv_childcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {
				popWindow.dismiss();
				// The parent id comes from the last tapped parent row, so the filter pairs the
				// child with its own parent.
				categoryId = categories.get(index).getCategoryId();
				category2Id = categorie2s.get(pos).getCategory2Id();
				//刷新项目
				page = 1;
				getData(LoadType.LOAD);
				
				// A child without an id filters by parent only, since getData then adds just
				// categoryId to the path, and the label shows the parent's name.
				if(category2Id == null){
					tv_classification.setText(categories.get(index).getCategoryName());
				}else{
					tv_classification.setText(categorie2s.get(pos).getCategory2Name());
				}
				projectTwoLists.clear();
				mAdapter.appendToList(projectTwoLists);
				mDialog.show();
			}
		});
		//对2个listview的数据 进行初始化
		categoryAdapter = new CategoryAdapter(mActivity);
		lv_category.setAdapter(categoryAdapter);
		category2Adapter = new Category2Adapter(mActivity);
		lv_childcategory.setAdapter(category2Adapter);
	}
	/**
	 * @param id
	 * 分类接口
	 */
	private void getCategory(final String id){
		// Sends the category request for id, where "0" asks for the parent list. The progress
		// dialog stays up from onStart until the request succeeds or fails.
		final String url = Api.URL + "category/" + id;
		final int parent = index;
		AjaxCallBack<String> categoryCallBack = new AjaxCallBack<String>() {
			
			@Override
			public void onStart() {
				super.onStart();
				mDialog.show();
			}

			@Override
			public void onSuccess(String jsonString) {
				super.onSuccess(jsonString);
				mDialog.dismiss();
				try {
					// The id "0" asks for the parent list; any other id asks for that parent's
					// children, stored on the parent tapped at request time.
					if(id.equals("0")){//完成了父分类数据
						JSONArray json = new JSONArray(jsonString);
						categories = CategoryJson.fillCategorieData(json);
						categoryAdapter.updateData(categories);
						popWindow.showAsDropDown(tv_classification);
					}else{//完成了子分类数据
						JSONArray json = new JSONArray(jsonString);
						List<Category2> children = CategoryJson.fillCategorie2Data(json);
						// A different parent picked in the meantime keeps its own children on
						// screen.
						categories.get(parent).setCategory2s(children);
						if (parent == index) {
							categorie2s = children;
							category2Adapter.updateData(categorie2s);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A reply that fails to parse leaves the previous categories and children in
					// place. For the parent list, categories stays null, so the next tap on the
					// label asks again.
					ToastUtil.show(mActivity, 90,"数据错误");
				}
				
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				mDialog.dismiss();
				ToastUtil.show(mActivity, 90,"网络链接失败");
			}
		};
		HttpManager.getInstance().get(url, categoryCallBack);
	}
}
