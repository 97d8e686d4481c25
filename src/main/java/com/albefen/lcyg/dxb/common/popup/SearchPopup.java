/*
 * Search bar placed near the top of the screen that opens with preset text and a hint chosen by
 * SearchType, attaches a SearchTextWatcher to the input, and reports the final trimmed text when
 * it closes. Instances come only from show(), because the constructor is private. show sets a
 * dp_62 vertical offset, horizontal centering, an auto-opening keyboard and destruction on
 * dismiss. Both the keyboard's search action and the clear button only dismiss the popup, and
 * onDismiss then passes the current text to the dismiss listener.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.ScreenUtils;

public class SearchPopup extends PositionPopupView {

    private SearchType searchType;
    private String initialText;
    private EditText searchInput;
    SearchTextListener textListener;
    private SearchDismissListener dismissListener;

    private SearchPopup(@NonNull Context context, SearchType type, String text) {
        super(context);
        this.initialText = text;
        this.searchType = type;
    }

    @Override
    protected int getPopupWidth() {
        // The width is the screen width minus dp_50. For example, a 1080px screen with dp_50 at
        // 150px gives a 930px bar.
        return ScreenUtils.getScreenWidth(getContext())-getResources().getDimensionPixelSize(R.dimen.dp_50);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.searchInput = this.findViewById(R.id.txt_search);
        this.searchInput.setText(initialText);
        this.searchInput.setHint(searchType.getSearchHint());
        this.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action. Any other action returns false, so the
            // editor handles it as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                dismiss();
                return true;
            }
            return false;
        });
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        ImageView clearButton = this.findViewById(R.id.btn_search_clear);
        // This button does not empty the field; it closes the popup, so the dismiss listener still
        // receives the text that is there.
        clearButton.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onDismiss() {
        // searchInput is assigned in onCreate. The text is trimmed, so input made only of spaces
        // is reported as an empty string.
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(searchInput.getText().toString().trim());
        }
    }

    public SearchPopup setTextListener(SearchTextListener textListener) {
        this.textListener = textListener;
        return this;
    }

    public SearchPopup setDismissListener(SearchDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_popup;
    }

    public static void show(Context context, SearchType type, String keyword, SearchTextListener textListener, SearchDismissListener dismissListener) {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(context);
        builder.offsetY((int) context.getResources().getDimension(R.dimen.dp_62));
        builder.isDestroyOnDismiss(true);
        builder.isCenterHorizontal(true);
        builder.autoOpenSoftInput(Boolean.valueOf(true));
        SearchPopup popup = new SearchPopup(context,type, keyword)
                .setTextListener(textListener)
                .setDismissListener(dismissListener);
        builder.asCustom(popup);
        popup.show();
    }
    /**
     * Each constant carries the hint shown in the empty input: SALE_DOC for customer lookup and
     * PRODUCT for goods lookup.
     */
    public enum SearchType {
        SALE_DOC("输入客户名称、编号、拼音"),
        PRODUCT("输入商品名称、编号、拼音");

        private String searchHint;

        SearchType(String hint) {
            this.searchHint = hint;
        }

        public String getSearchHint() {
            return searchHint;
        }
    }

    public interface SearchTextListener {
        void onTextChanged(String text);
    }

    public interface SearchDismissListener {
        void onDismiss(String text);
    }
}
