/*
 * A modal dialog asks the user to accept the user agreement and privacy policy; its tappable spans
 * open PrivacyActivity with 1 for the agreement and 0 for the policy. showIfFirstLaunch shows it
 * while the "first" flag in the "LuckyPrivacy" preferences is absent or true. Agreeing writes
 * false there, while disagreeing stores nothing. onCreate runs initViews and then setupPolicyText,
 * which replaces the message text, and show() calls setupPolicyText again after each display.
 */
package com.cytalia.wendang.afour.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.activity.PrivacyActivity;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context, PrivacyListener listener) {
        super(context, R.style.PrivacyDialogTheme);
        this.listener = listener;
    }

    private TextView messageTextView;
    private Button btnAgree;
    private Button btnDisagree;
    /**
     * Must be non-null, because both button handlers call it without a check.
     */
    public PrivacyListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);

        // Together these leave the two buttons as the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initViews();
        setupPolicyText();
        bindButtons();
    }

    @Override
    public void show() {
        super.show();
        setupPolicyText();
    }

    private void initViews() {
        btnDisagree = findViewById(R.id.disagree);
        btnAgree = findViewById(R.id.agree);
        messageTextView = findViewById(R.id.message);

        // 构建完整文本
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        // 设置可点击的链接
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };

        // 应用点击样式
        builder.setSpan(userAgreementSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets are character indices into the sentence: 《 sits at 8, so 9 to 13 covers 用户协议 and
        // 16 to 20 covers 隐私政策, end exclusive. Editing the sentence means recomputing both ranges.
        builder.setSpan(privacyPolicySpan, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageTextView.setText(builder);

        // 设置链接颜色
        int linkColor = Color.parseColor("#7A46FF");
        builder.setSpan(new ForegroundColorSpan(linkColor), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(linkColor), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again after the colour spans are added, so the view receives the builder with all
        // four spans. LinkMovementMethod is what makes the ClickableSpans respond to taps.
        messageTextView.setText(builder);
    }

    private void bindButtons() {
        btnAgree.setOnClickListener(this::onAgreeClick);
        btnDisagree.setOnClickListener(this::onDisagreeClick);
    }


    private void onAgreeClick(View view) {

        // Only agreement stores the flag, which showIfFirstLaunch reads on later launches.
        getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).apply();
        listener.onAgree();
        dismiss();


    }

    private void onDisagreeClick(View view) {
        // Nothing is stored here, so showIfFirstLaunch shows the dialog again next time.
        listener.onDisagree();

        dismiss();
    }


    private void setupPolicyText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("(1)《隐私政策》中我们如何收集信息。\n"
                + "(2)《隐私政策》中我们如何共享、转让、公开披露您的个人信息。\n"
                + "用户协议和隐私政策说明：\n"
                + "阅读完整的《用户协议》和《隐私政策》了解详情信息内容。");

        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转用户协议
                PrivacyActivity.start(getContext(), 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link styling with a fixed colour, no underline and no
                // shadow.
                ds.setColor(Color.parseColor("#FD7B7F"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转隐私协议
                PrivacyActivity.start(getContext(), 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FD7B7F"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        // 设置点击区域（隐私政策和使用协议）
        builder.setSpan(userAgreementSpan, 71, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The last line of the text starts at index 65, which puts 用户协议 at 71 to 75 and 隐私政策 at 78
        // to 82, end exclusive. The 《隐私政策》 mentions in the first two lines stay plain text. Any
        // edit to earlier lines shifts these offsets.
        builder.setSpan(privacyPolicySpan, 78, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        messageTextView.setText(builder);
    }

    /**
     * 检查是否需要显示隐私对话框
     *
     * @param context  上下文
     * @param listener 用户操作回调
     * @return 是否需要显示对话框
     */
    public static boolean showIfFirstLaunch(Context context, PrivacyListener listener) {
        // Reads the same file and key that onAgreeClick writes; the default of true covers a first
        // install where the key is missing.
        SharedPreferences sp = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean isFirstLaunch = sp.getBoolean("first", true);
        if (isFirstLaunch) {
            PrivacyDialog dialog = new PrivacyDialog(context, listener);
            dialog.show();
        }
        return isFirstLaunch;
    }


    public interface PrivacyListener {
        void onAgree();

        void onDisagree();
    }
}
