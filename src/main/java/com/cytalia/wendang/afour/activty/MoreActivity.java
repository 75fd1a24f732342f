/*
 * Shows fifteen dishes of one cuisine in a three-column grid and opens a dish's article when it is
 * tapped. The "type" extra picks the cuisine (0 to 4) and "clicks" picks a fixed slice of that
 * cuisine's list from MenuDataSource. The adapter starts with a default slice, which the switch
 * then replaces.
 */
package com.cytalia.wendang.afour.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.ad.AdActivity;
import com.cytalia.wendang.afour.adapter.MoreAdapter;
import com.cytalia.wendang.afour.data.MenuDataSource;
import com.cytalia.wendang.afour.decoration.GridSpaceItemDecoration;
import com.cytalia.wendang.afour.entity.DataModel;

public class MoreActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created once in initData. The item click listener reads items back from it, so the dish
     * opened is the one shown at that position.
     */
    private MoreAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {


        // The left button only finishes this screen, through onBackClick.
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.back).setOnClickListener(v -> onBackClick(v));
        rv.setLayoutManager(new GridLayoutManager(mContext, 3)); //布局管理器，网格
        // The 3 matches the grid's column count, and both 10 dp spacings are converted to pixels
        // for the device.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));

        // Default list: if type or clicks is missing or falls outside the cases below, this
        // Sichuan slice stays and the top bar gets no title.
        mAdapter = new MoreAdapter(MenuDataSource.getByCategory("川菜").subList(30, 45));
        rv.setAdapter(mAdapter); //设置adapter

        // A missing extra reads as -1, which matches no case. Each clicks value takes a fixed
        // slice: 1 gives items 30 to 44, 2 gives 45 to 59 and 3 gives 60 to 74. For example, type
        // 2 with clicks 2 shows Cantonese items 45 to 59. subList throws if a category has fewer
        // items than the slice end, so clicks 3 needs at least 75 entries.
        switch (getIntent().getIntExtra("type", -1)) {
            case 0:
                switch (getIntent().getIntExtra("clicks", -1)) {
                    case 1:
                        topbar.setTitle("更多川菜家常菜");
                        mAdapter.setList(MenuDataSource.getByCategory("川菜").subList(30, 45));
                        break;
                    case 2:
                        topbar.setTitle("更多川菜特色菜");
                        mAdapter.setList(MenuDataSource.getByCategory("川菜").subList(45, 60));
                        break;
                    case 3:
                        topbar.setTitle("更多川菜资讯");
                        mAdapter.setList(MenuDataSource.getByCategory("川菜").subList(60, 75));
                        break;
                }
                break;
            case 1: //湘菜
                String xcStr = "湘菜";
                switch (getIntent().getIntExtra("clicks", -1)) {
                    case 1:
                        topbar.setTitle("更多湘菜家常菜");
                        mAdapter.setList(MenuDataSource.getByCategory(xcStr).subList(30, 45));
                        break;
                    case 2:
                        topbar.setTitle("更多湘菜特色菜");
                        mAdapter.setList(MenuDataSource.getByCategory(xcStr).subList(45, 60));
                        break;
                    case 3:
                        topbar.setTitle("更多湘菜资讯");
                        mAdapter.setList(MenuDataSource.getByCategory(xcStr).subList(60, 75));
                        break;
                }
                break;

            case 2://粤菜
                String ycStr = "粤菜";
                switch (getIntent().getIntExtra("clicks", -1)) {
                    case 1:
                        topbar.setTitle("更多粤菜家常菜");
                        mAdapter.setList(MenuDataSource.getByCategory(ycStr).subList(30, 45));
                        break;
                    case 2:
                        topbar.setTitle("更多粤菜特色菜");
                        mAdapter.setList(MenuDataSource.getByCategory(ycStr).subList(45, 60));
                        break;
                    case 3:
                        topbar.setTitle("更多粤菜资讯");
                        mAdapter.setList(MenuDataSource.getByCategory(ycStr).subList(60, 75));
                        break;
                }
                break;
            case 3: //鲁菜
                String lcStr = "鲁菜";
                switch (getIntent().getIntExtra("clicks", -1)) {
                    case 1:
                        topbar.setTitle("更多鲁菜家常菜");
                        mAdapter.setList(MenuDataSource.getByCategory(lcStr).subList(30, 45));
                        break;
                    case 2:
                        topbar.setTitle("更多鲁菜特色菜");
                        mAdapter.setList(MenuDataSource.getByCategory(lcStr).subList(45, 60));
                        break;
                    case 3:
                        topbar.setTitle("更多鲁菜资讯");
                        mAdapter.setList(MenuDataSource.getByCategory(lcStr).subList(60, 75));
                        break;
                }
                break;
            case 4: //淮扬菜
                String hyStr = "淮扬菜";
                switch (getIntent().getIntExtra("clicks", -1)) {
                    case 1:
                        topbar.setTitle("更多淮扬菜家常菜");
                        mAdapter.setList(MenuDataSource.getByCategory(hyStr).subList(30, 45));
                        break;
                    case 2:
                        topbar.setTitle("更多淮扬菜特色菜");
                        mAdapter.setList(MenuDataSource.getByCategory(hyStr).subList(45, 60));
                        break;
                    case 3:
                        topbar.setTitle("更多淮扬菜资讯");
                        mAdapter.setList(MenuDataSource.getByCategory(hyStr).subList(60, 75));
                        break;
                }
                break;
        }

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current list, so it follows whichever slice
                // setList installed.
                DataModel d = mAdapter.getItem(position);
                ArticleDetailActivity.start(mContext, d, 1);
            }
        });
    }


    /**
     * 返回
     */
    private void onBackClick(View view) {
        // Closes without setting a result, so the previous screen resumes.
        finish();
    }
}
