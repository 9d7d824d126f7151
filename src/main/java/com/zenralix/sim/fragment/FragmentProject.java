/*
 * Shows a paged, pull-to-refresh list of projects loaded as JSON, filtered by an optional category
 * and subcategory picked in a popup, plus a search box that passes its text to another screen.
 * onCreateView inflates the layout, initUI looks up the views, and bindEvent wires the listeners
 * and starts the first load. getData builds its URL from the shared page, categoryId and
 * category2Id fields and merges each response into projectOneLists according to the LoadType,
 * while error undoes that state when the request fails. Categories are fetched on demand by
 * getCategory: top-level ones on the first tap of the classification label, children on a category
 * row tap, and children are cached on each Category.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.R;
import com.zenralix.sim.activity.ProjectDetailed;
import com.zenralix.sim.activity.SearchProject;
import com.zenralix.sim.adapter.Category2Adapter;
import com.zenralix.sim.adapter.CategoryAdapter;
import com.zenralix.sim.adapter.ProjectAdapter;
import com.zenralix.sim.json.CategoryJson;
import com.zenralix.sim.json.ProjectOneListJson;
import com.zenralix.sim.model.Category;
import com.zenralix.sim.model.Category2;
import com.zenralix.sim.model.ProjectOneList;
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

public class FragmentProject extends Fragment implements OnRefreshListener2<ListView>{
	private PullToRefreshListView listView;
	private PopupWindow popWindow;
	private Activity mActivity;
	private View view;
	private LinearLayout popLayout;
	private LinearLayout layout;
	private TextView tv_classification;
	private ListView lv_category;
	private ListView lv_childcategory;
	private EditText et_search;
	private Button btn_search;
	/**
	 * Holds every project row loaded so far across pages; after each load the whole list, not just
	 * the new page, is handed to the adapter.
	 */
	private List<ProjectOneList> projectOneLists;
	private List<Category> categories;
	private List<Category2> categorie2s;
	private ProjectAdapter mAdapter;
	private CategoryAdapter categoryAdapter;
	private Category2Adapter category2Adapter;
	private Dialog mDialog;
	private String categoryId;//分类ID
	private String category2Id;//子分类ID
	/**
	 * One-based page number appended to the request URL; it is reset to 1 on pull-down and on
	 * every filter change.
	 */
	private int page=1;
	/**
	 * Position of the last tapped top-level category row; the subcategory handler reads it to find
	 * the parent ID, and getCategory compares against it.
	 */
	private int index;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.fragment_project, null);
		mActivity=getActivity();
		// initUI must run before bindEvent, since bindEvent attaches listeners to the views it
		// finds.
		initUI();
		bindEvent();
		return view;
	}
	private void initUI(){
		layout=(LinearLayout)view.findViewById(R.id.layout);
		listView=(PullToRefreshListView)view.findViewById(R.id.listView1);
		tv_classification=(TextView)view.findViewById(R.id.tv_classification);
		et_search=(EditText)view.findViewById(R.id.et_search);
		btn_search=(Button)view.findViewById(R.id.btn_search);
	}
	private void bindEvent(){
		projectOneLists=new ArrayList<ProjectOneList>();
		page=1;
		mAdapter=new ProjectAdapter(mActivity);
		listView.setMode(Mode.BOTH);
		listView.setAdapter(mAdapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Click positions are one ahead of projectOneLists, so position 0 is ignored and,
				// for example, position 3 opens projectOneLists.get(2).
				if(position!=0){
					Intent intent=new Intent(mActivity,ProjectDetailed.class);
					intent.putExtra("projectId", projectOneLists.get(position-1).getProjectId());
					intent.putExtra("projectName", projectOneLists.get(position-1).getProjectTitle());
					startActivity(intent);
				}
			}
		});
		tv_classification.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The first tap requests top-level categories with ID "0" and builds the popup;
				// the popup is then shown from getCategory's success callback, and later taps
				// reuse the loaded list.
				if(categories==null){
					getCategory("0");
					if(popWindow==null){
						initPop();//初始化弹窗
					}
				}else{
					popWindow.showAsDropDown(tv_classification);
				}
			}
		});
		btn_search.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String search=et_search.getText().toString();
				if(search==null||search.equals("")){
					ToastUtil.show(mActivity, 90, "请输入搜索内容");
				}else{
					Intent intent=new Intent(mActivity,SearchProject.class);
					intent.putExtra("search", search);
					startActivity(intent);
				}
			}
		});
		// The first load uses LOAD, which appends to the still-empty list and makes the list
		// visible when rows arrive.
		getData(LoadType.LOAD);//获取数据
		mDialog=Dialogs.alertProgress(mActivity);
	}
	/**
	 * 获取项目一览数据
	 * @param loadType
	 */
	private void getData(final LoadType loadType){
		// For example, page 2 with category "5" and subcategory "9" gives "projectOneList/2/5/9",
		// category alone gives "projectOneList/2/5", and no filter gives "projectOneList/2".
		String url=Api.URL+"projectOneList/"+page;
		// The subcategory is checked first because its URL needs both IDs.
		if(category2Id!=null){
			url+="/"+categoryId+"/"+category2Id;
		}else if(categoryId!=null){
			url+="/"+categoryId;
		}
		AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					JSONArray jsonArray=new JSONArray(t);
					List<ProjectOneList> pls=ProjectOneListJson.fillProjectOneListData(jsonArray);
					listView.getLoadingLayoutProxy().setLastUpdatedLabel(TimeUtil.getFormatDateTime(mActivity));
					// LOAD appends to a list its callers have already cleared; REFRESH replaces
					// rows only when data arrives, so an empty refresh keeps the old rows; MORE
					// appends, or steps page back when the page is empty.
					switch (loadType) {
					case LOAD:
						if(pls==null||pls.size()==0){
							ToastUtil.show(mActivity, 90, "没有数据");
						}else{
							projectOneLists.addAll(pls);
							listView.setVisibility(View.VISIBLE);
						}
						mDialog.dismiss();
						break;
					case REFRESH:
						if(pls==null||pls.size()==0){
							ToastUtil.show(mActivity, 90, "没有数据");
						}else{
							projectOneLists.clear();
							projectOneLists.addAll(pls);
						}
						break;
					case MORE:
						if(pls==null||pls.size()==0){
							page--;
							ToastUtil.show(mActivity, 90, "没有更多数据");
						}else{
							projectOneLists.addAll(pls);
						}
						break;
					}
					listView.onRefreshComplete();
					mAdapter.appendToList(projectOneLists);
				} catch (Exception e) {
					e.printStackTrace();
					switch (loadType) {
					case LOAD:
						ToastUtil.show(mActivity, 90, "没有数据");
						projectOneLists.clear();
						mAdapter.appendToList(projectOneLists);
						mDialog.dismiss();
						break;
					case REFRESH:
						ToastUtil.show(mActivity, 90, "没有数据");
						listView.onRefreshComplete();
						break;
					case MORE:
						listView.onRefreshComplete();
						page--;
						ToastUtil.show(mActivity, 90, "没有更多数据");
						break;
					}
				}
			}
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// error restores page and spinner state before the toast is shown.
				error(loadType);
				ToastUtil.show(mActivity, 90, "网络链接失败");
			}
		};
		HttpManager.getInstance().get(url, callBack);
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pulling down restarts from page 1; REFRESH then swaps the list contents instead of
		// appending.
		page=1;
		getData(LoadType.REFRESH);
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page is advanced before the request and stepped back when the load-more fails or
		// comes back empty; for example, if page 3 fails, the next pull asks for page 3 again.
		page++;
		getData(LoadType.MORE);
	}
	/**
	 * 刷新，加载更多错误的处理
	 * @param loadType
	 */
	private void error(LoadType loadType){
		// LOAD has no break, so a failed first load dismisses the dialog and also falls into
		// REFRESH to end the refresh animation.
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
		}
	}
	/**
	 * 初始化弹窗部件和分类
	 */
	private void initPop(){
		popLayout=(LinearLayout)LayoutInflater.from(mActivity).inflate(R.layout.popup_category, null);
		// The popup takes the full width of the layout and two thirds of its height, for example
		// 600 px when the layout is 900 px tall.
		popWindow=new PopupWindow(popLayout, layout.getWidth(), layout.getHeight()*2/3, true);
		// A non-null background is what lets the focusable popup close on an outside touch.
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		lv_category=(ListView)popLayout.findViewById(R.id.lv_category);//分类
		lv_childcategory=(ListView)popLayout.findViewById(R.id.lv_childcategory);//子分类
		lv_category.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Saved first so that the subcategory handler and any pending child request know
				// which parent row is current.
				index=position;
				Category category=categories.get(position);
				// The first category row means all projects: both filters are reset to show the
				// unfiltered list. Another row only lists its subcategories; the filter changes
				// when one of them is picked.
				if(position==0){
					categoryId=category.getCategoryId();//获取分类ID
					category2Id=null;
					categorie2s=new ArrayList<Category2>();//置空子分类列表
					category2Adapter.updateData(categorie2s);
					popWindow.dismiss();
					page=1;
					getData(LoadType.LOAD);//获取全部项目一览
					tv_classification.setText(category.getCategoryName());//设置选择的父分类
					projectOneLists.clear();
					mAdapter.appendToList(projectOneLists);
					mDialog.show();
				}else{
					// Children are fetched once per category; getCategory stores them on the
					// Category, so later taps on the same row skip the network.
					if(category.getCategory2s()==null){
						getCategory(category.getCategoryId());//获取子分类
					}else{
						categorie2s=category.getCategory2s();
						category2Adapter.updateData(categorie2s);
					}
				}
			}
		});
		lv_childcategory.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				popWindow.dismiss();
				// The parent ID comes from index, the row last tapped in the category list, not
				// from the child row.
				categoryId=categories.get(index).getCategoryId();
				category2Id=categorie2s.get(position).getCategory2Id();
				page=1;
				getData(LoadType.LOAD);
				// A child with no ID leaves the filter at the parent category alone, so the label
				// shows the parent's name.
				if(category2Id==null){
					tv_classification.setText(categories.get(index).getCategoryName());
				}else{
					tv_classification.setText(categorie2s.get(position).getCategory2Name());
				}
				// The list is emptied before the response arrives, because LOAD appends into it.
				projectOneLists.clear();
				mAdapter.appendToList(projectOneLists);
				mDialog.show();
			}
		});
		categoryAdapter=new CategoryAdapter(mActivity);
		lv_category.setAdapter(categoryAdapter);
		category2Adapter=new Category2Adapter(mActivity);
		lv_childcategory.setAdapter(category2Adapter);
	}
	/**
	 *获取分类
	 * @param id
	 */
	private void getCategory(final String id){
		String url=Api.URL+"category/"+id;
		// The tapped row is captured at request time, so a late reply is stored under the category
		// that asked for it even if the user has moved on.
		final int parent=index;
		AjaxCallBack<String> categoryCallBack=new AjaxCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
				// The progress dialog covers the category request and is dismissed on both success
				// and failure.
				mDialog.show();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				mDialog.dismiss();
				try {
					// The ID "0" requests top-level categories; any other ID requests the children
					// of the category tapped at request time, shown only if it is still the one
					// selected.
					if(id.equals("0")){
						JSONArray jsonArray=new JSONArray(t);
						categories=CategoryJson.fillCategorieData(jsonArray);
						categoryAdapter.updateData(categories);
						popWindow.showAsDropDown(tv_classification);
					}else{
						JSONArray jsonArray=new JSONArray(t);
						List<Category2> children=CategoryJson.fillCategorie2Data(jsonArray);
						categories.get(parent).setCategory2s(children);//记录类别
						if(parent==index){
							categorie2s=children;
							category2Adapter.updateData(categorie2s);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtil.show(mActivity, 90, "数据错误");
				}
			}
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				mDialog.dismiss();
				ToastUtil.show(mActivity, 90, "网络链接失败");
			}
		};
		HttpManager.getInstance().get(url, categoryCallBack);
	}
	
}
