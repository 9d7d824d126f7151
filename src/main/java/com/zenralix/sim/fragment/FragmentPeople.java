/*
 * Shows a pageable list of people in a pull-to-refresh ListView, filtered by skill, degree and
 * state, and opens a detail screen for a tapped person. Filters, page number and the people list
 * are fields that all request callbacks share; getData builds the request URL from them and merges
 * the JSON reply into peoples according to the LoadType it was called with. Pulling down reloads
 * page 1 and pulling up asks for the next page. Choosing an item in a filter popup resets to page
 * 1 and reloads. onCreateView must run first, because initUI and bindEvent set up the views and
 * lists that every other method uses.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.R;
import com.zenralix.sim.activity.PersonalDetailed;
import com.zenralix.sim.adapter.PeopleAdapter;
import com.zenralix.sim.json.PeopleJson;
import com.zenralix.sim.json.SkillJson;
import com.zenralix.sim.model.People;
import com.zenralix.sim.model.Skill;
import com.zenralix.sim.net.Api;
import com.zenralix.sim.net.HttpManager;
import com.zenralix.sim.net.LoadType;
import com.zenralix.sim.util.Dialogs;
import com.zenralix.sim.util.TimeUtil;
import com.zenralix.sim.util.TitlePopup;
import com.zenralix.sim.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONArray;

/**
 * Acts as its own refresh listener for both pull directions and as the click listener for the
 * three filter labels.
 */
public class FragmentPeople extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView>, View.OnClickListener {

    private View view;
    private Activity mActivity;

    private PullToRefreshListView listView;
    /**
     * Holds every person loaded so far. Adapter rows follow this order, so the item-click handler
     * can index into it directly.
     */
    private List<People> peoples;
    private PeopleAdapter mAdapter;
    /**
     * The 1-based page sent in the URL. It is reset to 1 on pull-down and on any filter change.
     */
    private int page = 1;
    /**
     * Screen width in pixels. It sizes and offsets the filter popup.
     */
    private int width;
    private Dialog mDialog;

    //筛选栏
    private TextView tv_skill;
    private TextView tv_degrees;
    private TextView tv_state;


    private TitlePopup titlePopup;
    private List<String> skillItems;
    private List<String> degreesItems;
    private List<String> stateItems;

    /**
     * These strings go straight into the URL path. The string "null" for degreesStr is sent
     * literally, and a null stateStr leaves the state segment out.
     */
    private String skillStr = "0";
    private String degreesStr = "null";
    private String stateStr;

    private List<Skill> skills;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_people, null);
        mActivity = getActivity();

        initUI();
        bindEvent();

        return view;
    }

    private void initUI() {
        WindowManager wm = mActivity.getWindowManager();
        // For example, a 1080-pixel screen gives width 1080. The popup is then 540 wide and is
        // shifted 90 pixels left of its anchor.
        width = wm.getDefaultDisplay().getWidth();

        listView = (PullToRefreshListView) view.findViewById(R.id.listView1);
        tv_skill = (TextView) view.findViewById(R.id.tv_skill);
        tv_degrees = (TextView) view.findViewById(R.id.tv_degrees);
        tv_state = (TextView) view.findViewById(R.id.tv_state);

    }

    private void bindEvent() {
        peoples = new ArrayList<People>();
        page = 1;
        mAdapter = new PeopleAdapter(mActivity);

        // BOTH lets the user pull down to reload page 1 and pull up to request the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        tv_skill.setOnClickListener(this);
        tv_degrees.setOnClickListener(this);
        tv_state.setOnClickListener(this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // position 0 is the pull-to-refresh header
                if (position != 0) {
                    Intent intent = new Intent(mActivity, PersonalDetailed.class);
                    // peoples is read at the moment of the tap, so a reload that has cleared the
                    // list but not yet refilled it can change which person an index refers to.
                    intent.putExtra("userId", peoples.get(position - 1).getUserId());
                    intent.putExtra("name", peoples.get(position - 1).getName());
                    startActivity(intent);
                }
            }
        });

        getData(LoadType.LOAD);
        mDialog = Dialogs.alertProgress(mActivity);
    }

    private void getData(final LoadType loadType) {
        // For example, page 2 with the default filters gives Api.URL + "peopleList/2/0/null".
        // After a state is chosen, "/1" or "/0" is appended.
        String url = Api.URL + "peopleList/" + page + "/" + skillStr + "/" + degreesStr;
        if (stateStr != null) {
            url = url + "/" + stateStr;
        }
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
                    List<People> ps = PeopleJson.fillPeopleData(jsonArray);
                    // An empty or missing result from fillPeopleData empties the list on LOAD (a
                    // new filter) and leaves it unchanged on REFRESH and MORE.
                    listView.getLoadingLayoutProxy().setLastUpdatedLabel(TimeUtil.getFormatDateTime(mActivity));
                    // LOAD replaces the list and closes the progress dialog. REFRESH replaces it
                    // only when rows came back. MORE appends and undoes the page increment when
                    // nothing came back.
                    switch (loadType) {
                        case LOAD:
                            peoples.clear();
                            if (ps == null || ps.size() == 0) {
                                ToastUtil.show(mActivity, 90, "没有数据");
                            } else {
                                peoples.addAll(ps);
                                listView.setVisibility(View.VISIBLE);
                            }
                            mDialog.dismiss();
                            break;
                        case REFRESH:
                            if (ps == null || ps.size() == 0) {
                                ToastUtil.show(mActivity, 90, "没有数据");
                            } else {
                                peoples.clear();
                                peoples.addAll(ps);
                            }
                            break;
                        case MORE:
                            if (ps == null || ps.size() == 0) {
                                page--;
                                ToastUtil.show(mActivity, 90, "没有更多数据");
                            } else {
                                peoples.addAll(ps);
                            }
                            break;
                    }
                    listView.onRefreshComplete();
                    // The whole accumulated list is handed over on every success, not only the new
                    // rows.
                    mAdapter.appendToList(peoples);

                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that is not a JSON array, or that fails to parse, is handled like an
                    // empty result. The one difference is that on REFRESH the list is left
                    // unchanged.
                    switch (loadType) {
                        case LOAD:
                            ToastUtil.show(mActivity, 90, "没有数据");
                            peoples.clear();
                            mAdapter.appendToList(peoples);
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
                // error ends the pull animation, and on MORE it rolls page back, before the toast
                // is shown.
                error(loadType);
                ToastUtil.show(mActivity, 90, "网络链接失败");
            }
        };
        HttpManager.getInstance().get(url, callBack);

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting to page 1 means that a later pull-up after the refresh continues from page 2.
        page = 1;
        getData(LoadType.REFRESH);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // page advances before the request and is stepped back when the request fails or
        // returns nothing. A later pull-up then asks for the same page again.
        page++;
        getData(LoadType.MORE);
    }

    private void error(LoadType loadType) {
        switch (loadType) {
            // LOAD has no break, so it falls through to REFRESH. A failed initial or filter load
            // therefore also calls onRefreshComplete after dismissing the dialog.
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


    private void showPopup(View view, List<String> items) {
        if (titlePopup == null) {
            // One popup instance is created lazily and shared by all three filters. Only its items
            // change between uses.
            titlePopup = new TitlePopup(mActivity, width / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            titlePopup.setSize(18);
            titlePopup.setItemOnClickListener(onPopupItemOnClickListener);
        }
        titlePopup.setItem(items);
        titlePopup.show(view, -width / 12, 0);
    }

    /**
     * Records which filter label opened the popup: 1 is skill, 2 is degree and 3 is state. onClick
     * must set it before showPopup, because the item listener reads it to decide which filter to
     * update.
     */
    private int index;

    TitlePopup.OnPopupItemOnClickListener onPopupItemOnClickListener = new TitlePopup.OnPopupItemOnClickListener() {
        @Override
        public void onItemClick(int position) {
            // A new filter starts again from the first page. The LOAD at the end then replaces the
            // list instead of appending to it.
            page = 1;
            switch (index) {
                case 1:
                    tv_skill.setText(skillItems.get(position));
                    // skillItems is built from skills in the same order, so the popup position
                    // also indexes the matching Skill.
                    skillStr = skills.get(position).getUserSkillsId();

                    break;
                case 2:
                    tv_degrees.setText(degreesItems.get(position));
                    // The first degree entry means no degree filter and maps back to the literal
                    // "null". Every other entry sends its label text as the URL segment.
                    if (position == 0) {
                        degreesStr = "null";
                    } else {
                        degreesStr = degreesItems.get(position);
                    }

                    break;
                case 3:
                    tv_state.setText(stateItems.get(position));
                    // Only two state entries exist. Position 0 sends "1" and position 1 sends "0".
                    if (position == 0) {
                        stateStr = "1";
                    } else if (position == 1) {
                        stateStr = "0";
                    }

                    break;
            }
            mDialog.show();
            getData(LoadType.LOAD);
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skill:
                index = 1;
                // Skills are fetched from the server on the first tap. Until a fetch succeeds,
                // skills stays null, so each later tap tries again. Degree and state lists are
                // built locally and cached after the first tap.
                if (skills == null) {
                    getSkill();
                } else {
                    showPopup(tv_skill, skillItems);
                }
                break;
            case R.id.tv_degrees:
                index = 2;
                if (degreesItems == null) {
                    getDegrees();
                } else {
                    showPopup(tv_degrees, degreesItems);
                }
                break;
            case R.id.tv_state:
                index = 3;
                if (stateItems == null) {
                    getState();
                } else {
                    showPopup(tv_state, stateItems);
                }
                break;
        }
    }

    /**
     * 获取技能
     */
    private void getSkill() {
        String url = Api.URL + "userSkill";
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                mDialog.show();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                mDialog.dismiss();
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    // showSkill runs only after a successful parse, so the popup opens once the
                    // skill list has arrived.
                    skills = SkillJson.fillSkillData(jsonArray);
                    showSkill();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                mDialog.dismiss();
                ToastUtil.show(mActivity, 90, "网络链接失败");
            }
        };
        HttpManager.getInstance().get(url, callBack);
    }

    /**
     * 显示技能列表
     */
    private void showSkill() {
        // Rebuilt on every fetch so that names stay aligned by index with skills.
        skillItems = new ArrayList<String>();

        for (int i = 0; i < skills.size(); i++) {
            skillItems.add(skills.get(i).getSkillName());
        }
        showPopup(tv_skill, skillItems);
    }

    /**
     * 获取学位
     */
    private void getDegrees() {
        // The order of these entries matters: the popup listener treats position 0 as no filter.
        degreesItems = new ArrayList<String>();
        degreesItems.add("全部");
        degreesItems.add("博士");
        degreesItems.add("硕士");
        degreesItems.add("大学");
        degreesItems.add("高中");
        degreesItems.add("初中");
        degreesItems.add("小学");
        showPopup(tv_degrees, degreesItems);
    }

    /**
     * 获取状态
     */
    private void getState() {
        // The order matches the position checks in the popup listener, where position 0 gives "1"
        // and position 1 gives "0".
        stateItems = new ArrayList<String>();
        stateItems.add("在职");
        stateItems.add("空闲");
        showPopup(tv_state, stateItems);
    }
}
