/*
 * Lists projects matching a search term passed through the Intent, one page per request, in a
 * pull-to-refresh list that works in both directions. The first load, a pull down and a pull up
 * each call getData with a LoadType that decides how the returned page is merged into
 * projectOneLists: LOAD appends, REFRESH replaces after page is reset to 1, and MORE appends after
 * page is advanced. After every parsed response the whole accumulated list is handed to the
 * adapter, and tapping a row opens ProjectDetailed for that project.
 */
package com.zenralix.sim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.ApplicationEx;
import com.zenralix.sim.R;
import com.zenralix.sim.adapter.ProjectAdapter;
import com.zenralix.sim.json.ProjectOneListJson;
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

public class SearchProject extends Activity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private TextView tv_back;
    private TextView tv_title;
    private PullToRefreshListView listView;

    /**
     * Read once in bindEvent and reused for every page request.
     */
    private String search;
    private Dialog mDialog;

    private ProjectAdapter mAdapter;
    /**
     * Accumulates every page loaded so far; item clicks index into it, so it must stay in step
     * with what the adapter shows.
     */
    private List<ProjectOneList> projectOneLists;
    /**
     * Page numbers start at 1; the search term is put into the URL path as one encoded segment.
     */
    private int page = 1;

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
        Intent intent = getIntent();
        search = intent.getStringExtra("search");

        tv_title.setText("搜索项目");
        projectOneLists = new ArrayList<ProjectOneList>();
        mAdapter = new ProjectAdapter(this);
        // BOTH enables the pull-down and pull-up gestures, which route to onPullDownToRefresh and
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        listView.setAdapter(mAdapter);

        tv_back.setOnClickListener(new View.OnClickListener() { // back
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped and every other position maps to index position − 1, so
                // the row at position 3 opens projectOneLists.get(2).
                if (position != 0) {
                    Intent intent = new Intent(SearchProject.this, ProjectDetailed.class);
                    intent.putExtra("projectId", projectOneLists.get(position - 1).getProjectId());
                    intent.putExtra("projectName", projectOneLists.get(position - 1).getProjectTitle());
                    startActivity(intent);
                }
            }
        });

        // The dialog is created right after the request is started; the LOAD paths dismiss it when
        // the response or failure comes back.
        getData(LoadType.LOAD);
        mDialog = Dialogs.alertProgress(this);
    }

    private void getData(final LoadType loadType) { // 请求数据
        String url = Api.URL + "oneProjectSelect/" + page + "/" + Uri.encode(search);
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

                    List<ProjectOneList> pls = ProjectOneListJson.fillProjectOneListData(jsonArray);

                    // The last-updated label is refreshed on every response that parses as a JSON
                    // array, even an empty one.
                    listView.getLoadingLayoutProxy().setLastUpdatedLabel(TimeUtil.getFormatDateTime(SearchProject.this));
                    switch (loadType) {
                        case LOAD:
                            // On the first load the list is made visible only when results exist;
                            // an empty first page just shows a toast.
                            if (pls != null && pls.size() != 0) {
                                projectOneLists.addAll(pls);

                                listView.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.show(SearchProject.this, 50, "没有数据");
                            }
                            mDialog.dismiss();
                            break;
                        case REFRESH:
                            // A refresh with no results keeps the old rows rather than clearing
                            // them, although page is already back at 1.
                            if (pls != null && pls.size() != 0) {
                                projectOneLists.clear();
                                projectOneLists.addAll(pls);
                            } else {
                                ToastUtil.show(SearchProject.this, 50, "没有数据");
                            }
                            break;
                        // page was already advanced in onPullUpToRefresh and is stepped back on
                        // an empty or failed result, so the next pull asks for it again.
                        case MORE:
                            if (pls != null && pls.size() != 0) {
                                projectOneLists.addAll(pls);
                            } else {
                                page--;
                                ToastUtil.show(SearchProject.this, 50, "没有更多数据");
                            }
                            break;
                    }
                    // The refresh state is ended for every load type, and the adapter receives the
                    // full accumulated list, not just this page.
                    listView.onRefreshComplete();
                    mAdapter.appendToList(projectOneLists);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures are split by load type: a first load hands the adapter an
                    // empty list, a refresh keeps the current rows, and a MORE steps page back as
                    // an empty page does.
                    switch (loadType) {
                        case LOAD:
                            ToastUtil.show(SearchProject.this, 50, "没有数据");
                            projectOneLists.clear();
                            mAdapter.appendToList(projectOneLists);
                            mDialog.dismiss();
                            break;
                        case REFRESH:
                            ToastUtil.show(SearchProject.this, 50, "没有数据");
                            listView.onRefreshComplete();
                            break;
                        case MORE:
                            listView.onRefreshComplete();
                            page--;
                            ToastUtil.show(SearchProject.this, 50, "没有更多数据");
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // error ends the loading state for this load type before the toast; its MORE case
                // keeps page in step with the pages actually loaded.
                error(loadType);
                ToastUtil.show(SearchProject.this, 50, "网络链接失败");
            }
        };
        HttpManager.getInstance().get(url, callBack);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) { // 刷新
        // Resetting to 1 before the request means the next pull up asks for page 2.
        page = 1;
        getData(LoadType.REFRESH);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { // 更多
        // page is advanced before the request; getData steps it back on an empty result, a parse
        // error or a network failure, so a failed request for page 4 leaves page at 3.
        page++;
        getData(LoadType.MORE);
    }

    private void error(LoadType loadType) {
        // LOAD has no break and falls through into REFRESH, so a failed first load both dismisses
        // the dialog and ends the pull-to-refresh state.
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
}
