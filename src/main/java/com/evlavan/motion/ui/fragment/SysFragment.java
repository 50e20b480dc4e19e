/*
 * Builds a discovery screen from three parts: an auto-playing banner of two local images, one row
 * that opens a web page in WebActivity, and a grid of 16 tool cells, each of which opens a fixed
 * web page through ByWebViewActivity1.loadUrl. getLayoutId supplies the layout. initData then sets
 * the title, builds the banner and row handler in initBanner, and attaches MyAdapter to the grid.
 * The @BindView fields are filled by SysFragment_ViewBinding and must be set before initData reads
 * them. The cells are driven by the parallel arrays resId and titles, indexed by grid position.
 */
package com.evlavan.motion.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.evlavan.motion.R;
import com.evlavan.motion.adpater.ImageAdapter;
import com.evlavan.motion.commmon.bean.DateBean;
import com.evlavan.motion.ui.BaseFragment;
import com.evlavan.motion.ui.activity.ByWebViewActivity1;
import com.evlavan.motion.ui.activity.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class SysFragment extends BaseFragment {
    @BindView(R.id.reBack)
    RelativeLayout reBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.header)
    AppBarLayout header;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.line_grideview)
    GridView lineGrideview;
    @BindView(R.id.lin_ystj)
    LinearLayout linYstj;

    /**
     * Icons for the grid cells, one per position. getCount returns this array's length, so titles
     * must have at least as many entries, or getView throws ArrayIndexOutOfBoundsException.
     */
    int[] resId = {R.mipmap.tools1, R.mipmap.tools2, R.mipmap.tools3, R.mipmap.tools4, R.mipmap.tools5, R.mipmap.tools6, R.mipmap.tools7, R.mipmap.tools8
            , R.mipmap.tools9, R.mipmap.tools10, R.mipmap.tools11, R.mipmap.tools12, R.mipmap.tools13, R.mipmap.tools14, R.mipmap.tools15, R.mipmap.tools16};
    /**
     * Cell labels at the same index as their icon. Each label is also passed to loadUrl as the
     * page title, so reordering them must be matched in resId and in the switch in getView.
     */
    String[] titles = {"1分钟了解自己", "BMI身体指数", "标准体重计算", "基础代谢计算", "燃脂运动计算", "最大围度计算", "体脂率计算器", "最终体重计算"
            , "蛋白质计算器", "运动心率计算器", "补水计算器", "健康体重范围", "肌肉潜力计算", "饮食计算", "RM计算器", "热量计算器"};


    /**
     * No listeners are set here; the click handlers come from initBanner and from each getView
     * call.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("发现");
        // Besides the banner, initBanner also sets the click handler of the linYstj row.
        initBanner();

        // MyAdapter reads resId, titles and getContext from this fragment, so it is an inner,
        // non-static class.
        lineGrideview.setAdapter(new MyAdapter());

    }


    @Override
    public int getLayoutId() {
        // This layout must contain all six ids that SysFragment_ViewBinding looks up, or binding
        // fails before initData runs.
        return R.layout.sys_frament;
    }

    private void initBanner() {
        // The banner shows exactly two local images, bn first and then bn1, in the order they are
        // added.
        List<DateBean> datas = new ArrayList<>();
        DateBean dateBean = new DateBean();
        dateBean.setImageRes(R.mipmap.bn);
        DateBean dateBean1 = new DateBean();
        dateBean1.setImageRes(R.mipmap.bn1);
        datas.add(dateBean);
        datas.add(dateBean1);
        //图片适配器
        BannerAdapter bannerAdapter = new ImageAdapter(datas);
        // The adapter, corner rounding and circle indicator are all configured before start()
        // begins playback.
        banner.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setBannerRound(15.0F)
                .setIndicator(new CircleIndicator(getContext()))
                .start();
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
        // Tapping the row opens WebActivity with three extras: the page address, a display name,
        // and isShow set to 1.
        linYstj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class).putExtra("url", "http://menu.demo-site.example/").putExtra("name", "饮食榜单").putExtra("isShow", 1);
                startActivity(intent);
            }
        });
    }


    /**
     * Adapter for the tool grid. The cell count comes from resId, and each cell shows the icon and
     * title at its own position.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return resId.length;
        }

        @Override
        public Object getItem(int position) {
            // The item is just the boxed position, not a data object; getItemId likewise returns
            // the position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A new cell is inflated only when there is no view to recycle. Its three child views
            // are cached in a Holder stored as the tag, so a recycled cell skips the findViewById
            // calls.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_main_tab, null);
                holder = new Holder();
                holder.iv = convertView.findViewById(R.id.iv);
                holder.tv = convertView.findViewById(R.id.tv);
                holder.lin_cll = convertView.findViewById(R.id.lin_cll);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.iv.setImageResource(resId[position]);
            holder.tv.setText(titles[position]);
            // A fresh listener is set on every bind and replaces the one left on a recycled cell.
            // This keeps the captured position in step with the cell now shown.
            holder.lin_cll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each grid position maps to one tool page. For example, a tap on the second
                    // cell (position 1) loads BMI.html with the title titles[1]. Every case passes
                    // 0 as the last argument, and the default case is reached only for positions
                    // above 15, which getCount rules out.
                    switch (position) {
                        case 0:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/OneMinute.html", titles[position], 0);
                            break;
                        case 1:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/BMI.html", titles[position], 0);
                            break;
                        case 2:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/StandardWeight.html", titles[position], 0);
                            break;
                        case 3:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/Metabolism.html", titles[position], 0);
                            break;
                        case 4:

                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/FatBurning.html", titles[position], 0);
                            break;
                        case 5:

                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/Bodypredmax.html", titles[position], 0);
                            break;
                        case 6:

                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/Bodyfat.html", titles[position], 0);
                            break;
                        case 7:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/FinalWeight.html", titles[position], 0);
                            break;
                        case 8:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/Dbz.html", titles[position], 0);
                            break;
                        case 9:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/XinLv.html", titles[position], 0);
                            break;
                        case 10:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/Drink.html", titles[position], 0);
                            break;
                        case 11:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/HealthyWeight.html", titles[position], 0);
                            break;
                        case 12:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/Bodypred.html", titles[position], 0);
                            break;
                        case 13:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/ysjsq.html", titles[position], 0);
                            break;
                        case 14:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/Rm.html", titles[position], 0);
                            break;
                        case 15:
                            ByWebViewActivity1.loadUrl(getContext(), "http://tools.demo-site.example/tools/ReLiang.html", titles[position], 0);
                            break;
                        default:
                            break;
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Per-cell cache of the icon, label and clickable container, kept in the cell view's tag by
     * getView.
     */
    static class Holder {
        ImageView iv;
        TextView tv;
        LinearLayout lin_cll;
    }


}
