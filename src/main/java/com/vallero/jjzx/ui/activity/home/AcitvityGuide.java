/*
 * Shows four full-screen images in a ViewPager with a SpringIndicator underneath. onCreate binds
 * the views, and initPages builds one ImageView per drawable and hands the list to initPager,
 * which attaches GuidePagerAdapter and the indicator. Tapping the last image opens ActivityHome
 * with the launching intent's extras and closes this screen.
 */
package com.vallero.jjzx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.vallero.data.DataHelper;
import com.vallero.jjzx.R;
import com.vallero.jjzx.view.springindicator.SpringIndicator;

import java.util.ArrayList;
import java.util.List;

public class AcitvityGuide extends AppCompatActivity {

    ViewPager viewPager;
    SpringIndicator mIndicator;

    private int[] pageImageIds = new int[]{//图片数组
            R.mipmap.startbanner1,
            R.mipmap.startbanner2,
            R.mipmap.startbanner3,
            R.mipmap.startbanner4
    };
    /**
     * Built once in initPages; the adapter reuses these same views for every position instead of
     * creating new ones.
     */
    private List<View> pages;//存储ImageView的集合

    private void initPages() {
        pages = new ArrayList<>();

        for (int i = 0; i < pageImageIds.length; i++) {
            //动态创建一个ImageView
            ImageView iv = new ImageView(this);
            iv.setImageResource(pageImageIds[i]);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            //将ImageView放入集合中
            pages.add(iv);
        }

        initPager();
    }

    private void initPager() {
        //创建适配器
        GuidePagerAdapter adapter = new GuidePagerAdapter(pages);

        //设置适配器
        viewPager.setAdapter(adapter);

        mIndicator.setViewPager(viewPager);
        mIndicator.setVisibility(View.VISIBLE);
    }

    private void goToHome() {
        Intent intent = getIntent();
        // Reusing getIntent and changing only its target class carries any extras this activity
        // was started with over to ActivityHome.
        intent.setClass(this, ActivityHome.class);
        this.startActivity(intent);
        // Leaves the guide after starting home, so pressing back in ActivityHome does not return
        // here.
        this.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        initPages();
        DataHelper.applyGrayscale(getWindow().getDecorView());

    }

    class GuidePagerAdapter extends PagerAdapter {

        private List<View> pages;

        public GuidePagerAdapter(List<View> pages) {
            this.pages = pages;
        }

//		 得到ItemView的个数
        @Override
        public int getCount() {
            return pages.size();
        }

//		 判断当前的view 和原来的是否一样
//		 返回true 即为一样，不需要再去加载新的布局文件
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }
//		  添加到容器里面
//		  当前的position 把里面的内容加载到ImageView中
//		  把ImageView添加到了ViewPager里面

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView iv = (ImageView)pages.get(position);
            // The same view can be added again only because destroyItem removed it from the
            // container earlier; a view that still has a parent cannot be added twice.
            container.addView(iv);

            iv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 3 is the last index of the four images in pageImageIds, so only the final
                    // page reacts to taps; this index has to change if images are added or
                    // removed.
                    if (position == 3) {
                        goToHome();
                    }
                }
            });

            return iv;
        }
//		  从容器里面删除
//		  移除里面的内容
//		  把ImageView从ViewPager里面移除掉
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }
    }
}
