/*
 * About screen that renders one fixed HTML string into a TextView. onCreate inflates the layout,
 * binds mAboutDetail through ButterKnife, sets the title and the back button, then converts the
 * markup with Html.fromHtml. There is no presenter, and nothing here changes after creation.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

public class ActivityAboutas extends BaseActivityLignt {
    /**
     * Html.fromHtml treats the tabs and newlines in this text as collapsible whitespace, so the
     * visible line breaks come only from the p and br tags. Add a br to start a new line.
     */
    private String htmlContent = "<p>\n" +
            "\t\t\t\t\t江西教育服务平台“江教在线•江西招考”频道系青禾评测署、青禾数据站、晨光文化社联合推出的官方、权威、专业高考服务平台，由晨光文化社全资子公司蓝星软件工作室负责服务、开发和运营工作。\n目前，“江教在线”已推出APP、网站、微信公众号。考生及家长可通过“江教在线”随时随地掌握最新高考动态，并在第一时间收到高考成绩、录取结果推送消息，享受快速查询服务。\n" +
            "\n" +
            "\t\t\t\t</p>" +
            "\t\t\t\t\t特色功能：<br><br>" +
            "\t\t\t\t\t1.高招进度表在手，全面掌握高招进度。<br>" +
            "\t\t\t\t\t2.与青禾评测署网站同步更新高考资讯、政策解读，及时掌握高招相关信息。<br>" +
            "\t\t\t\t\t3.想知道自己的成绩可以上什么样的大学？想参考往年报考的情况？志愿填报助手大数据服务帮助考生科学填报志愿。<br>" +
            "\t\t\t\t\t4.考生及家长可通过“江教在线”APP、网站、微信公众号快速查询高考成绩、录取结果，也可以在APP上注册并绑定考生信息，第一时间获取推送消息。<br>" +
            "\t\t\t\t\t5.考生及家长可参与“网上咨询会”“高考直通车”，和青禾评测署专家“对话”。<br>";


    TextView mAboutDetail;
    @Override
    protected BasePresenter getPresenter() {
        // No presenter backs this screen; the base class gets null.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutas);
        // Must come after setContentView so that about_detail exists when it is looked up.
        ButterKnife.bind(this);
        setTitle(getString(R.string.about_us));
        initLeftButton();

        // Uses the one-argument form of fromHtml, which parses the string with default flags.
        mAboutDetail.setText(Html.fromHtml(htmlContent));
    }
}
