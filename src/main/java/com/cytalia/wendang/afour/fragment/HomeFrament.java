/*
 * Builds the home screen: an ad container, a horizontal tab strip, a header image and title, and
 * three lists of menu entries. Clicking a list item, a "more" button or the search background does
 * not navigate straight away. Each click records what was chosen in one of three fields and then
 * calls requestHandleClick(). handlePendingClick later reads those fields, starts the matching
 * activity and resets them. Choosing a tab swaps the title, the header image and all three lists
 * to one category's data, and remembers the tab index for the "more" screen.
 */
package com.cytalia.wendang.afour.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.data.MenuDataSource;
import com.cytalia.wendang.afour.activty.ArticleDetailActivity;
import com.cytalia.wendang.afour.activty.MoreActivity;
import com.cytalia.wendang.afour.activty.SearchActivity;
import com.cytalia.wendang.afour.ad.AdFragment;
import com.cytalia.wendang.afour.adapter.HomeAdapter1;
import com.cytalia.wendang.afour.adapter.HomeAdapter2;
import com.cytalia.wendang.afour.adapter.TitleAdapter;
import com.cytalia.wendang.afour.entity.DataModel;
import com.cytalia.wendang.afour.entity.TitleModel;

public class HomeFrament extends AdFragment {

     private HomeAdapter1 rv1Adapter;
     private HomeAdapter1 rv2Adapter;
     private HomeAdapter2 rv3Adapter;
     private TitleAdapter titleAdapter;
     /**
      * Holds 1, 2 or 3 while a "more" button request is pending, and -1 when none is pending. It
      * is sent as the "clicks" extra.
      */
     private int clickType =-1;
    /**
     * Holds the search view's id while a search request is pending, and -1 when none is pending.
     * Only the comparison with -1 matters.
     */
    private int searchClickId = -1;
     /**
      * Index of the last chosen tab, sent as the "type" extra. It stays 0 until a tab is tapped.
      */
     private int tabType;
    /**
     * Item from any of the three lists that waits to open its detail screen. It is set to null
     * once handled.
     */
    private DataModel selectedItem;


    @BindView(2131231236)
    RecyclerView rv_title;

    @BindView(2131230997)
    QMUIRadiusImageView2 img;

    @BindView(2131231232)
    RecyclerView rv1;

    @BindView(2131231233)
    RecyclerView rv2;

    @BindView(2131231234)
    RecyclerView rv3;

    @BindView(2131231346)
    TextView title3;

    @BindView(2131231278)
    ImageView sousuo_bg;

    @BindView(2131230954)
    FrameLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // The ad is loaded into the FrameLayout before the lists are set up.
        loadAd(fl);
        // 横向滑动
        rv_title.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        titleAdapter = new TitleAdapter(TitleModel.getData());
        rv_title.setAdapter(titleAdapter);


        rv1.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        // The three lists take slices 0-9, 10-19 and 20-29 of the default list. The list therefore
        // needs at least 30 entries, or subList throws IndexOutOfBoundsException.
        rv1Adapter = new HomeAdapter1(MenuDataSource.getDefaultList().subList(0,10));
        rv1.setAdapter(rv1Adapter);
        // The click only stores the item. Navigation waits for handlePendingClick.
        rv1Adapter.setOnItemClickListener((BaseQuickAdapter, view, i) -> {
            selectedItem = rv1Adapter.getItem(i);
            requestHandleClick();
        });


        rv2.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        rv2Adapter = new HomeAdapter1(MenuDataSource.getDefaultList().subList(10,20));
        rv2.setAdapter(rv2Adapter);
        rv2Adapter.setOnItemClickListener((BaseQuickAdapter, view, i) -> {
            selectedItem = (DataModel) rv2Adapter.getItem(i);
            requestHandleClick();
        });


        // Unlike the first two lists, the third uses the default vertical orientation.
        rv3.setLayoutManager(new LinearLayoutManager(mContext));
        rv3Adapter = new HomeAdapter2(MenuDataSource.getDefaultList().subList(20,30));
        rv3.setAdapter(rv3Adapter);
        rv3Adapter.setOnItemClickListener((BaseQuickAdapter, view, i) -> {
            selectedItem = (DataModel) rv3Adapter.getItem(i);
            requestHandleClick();
        });

        //给title赋值并设置图片
        title3.setText("宝宝菜资讯");
        // The header image comes from the first entry of the "辅食" category, so get(0) needs that
        // category to be non-empty.
        String imagePath = MenuDataSource.getByCategory("辅食").get(0).image;
        Glide.with(mContext).load(imagePath).into(img);


        titleAdapter.setOnItemClickListener((BaseQuickAdapter, view, i) -> {

            // The highlight moves before the switch runs, so a position past 4 still changes the
            // highlight but leaves the title, image and lists as they were.
            titleAdapter.setSelectedPosition(i);

            // Stored before the switch, so the "more" screen receives the raw tab position.
            tabType =i;
            String name;
            String mImagePath ;

            switch (i) {
                case 0 :
                    name= "川菜";
                    title3.setText("川菜资讯");
                    break;
                case 1:
                    name= "湘菜";
                    title3.setText("湘菜资讯");
                    break;
                case 2:
                    name= "粤菜";
                    title3.setText("粤菜资讯");
                    break;
                case 3:
                    name= "鲁菜";
                    title3.setText("鲁菜资讯");
                    break;
                case 4:
                    name= "淮扬菜";
                    title3.setText("淮扬菜资讯");
                    break;
                default:
                    return;
            }
            // 获取图片路径
             mImagePath = MenuDataSource.getByCategory(name).get(0).image;
            Glide.with(mContext).load(mImagePath).into(img);
            // 更新列表
            rv1Adapter.setList(MenuDataSource.getByCategory(name).subList(1,11));
            rv2Adapter.setList(MenuDataSource.getByCategory(name).subList(11,21));
            rv3Adapter.setList(MenuDataSource.getByCategory(name).subList(21,31));

        });

        // 去搜索
        sousuo_bg.setOnClickListener(view -> {
            // The view id is stored only as a "not -1" flag meaning search was requested.
            searchClickId = view.getId();
                requestHandleClick();
        });

    }

    @Override
    protected void handlePendingClick() {
        // The work is posted to the view's message queue, so it runs on the UI thread after the
        // current event finishes.
        rv_title.post(() -> {
            // 跳转菜谱详情
            if (selectedItem != null) {
                ArticleDetailActivity.start(mContext, selectedItem, 1);
            }
            // Cleared whether or not it was set, so the same item does not reopen on the next
            // pending call.
            selectedItem = null;

            if (clickType !=-1){
                Intent intent = new Intent(mContext,MoreActivity.class);
                // Carries the tab index, 0-4, and which button was pressed, 1-3. For example, tab
                // 2 plus the second button sends type=2 and clicks=2.
                intent.putExtra("type",tabType);
                intent.putExtra("clicks",clickType);
                startActivity(intent);
            }

            clickType =-1;

            //去搜索
            if (searchClickId!=-1){
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }

            searchClickId =-1;
        });

    }

    @OnClick({2131231107, 2131231108, 2131231109})
    public void onClick(View view) {
        // The raw view id written here is replaced by 1, 2 or 3 in each of the three bound cases
        // before requestHandleClick runs.
        clickType = view.getId();
        switch (view.getId()) {
            case 2131231107:
                clickType = 1;
                break;
            case 2131231108:
                clickType = 2;
                break;
            case 2131231109:
                clickType = 3;
                break;
            default:
                return;
        }
        requestHandleClick();
    }


}
