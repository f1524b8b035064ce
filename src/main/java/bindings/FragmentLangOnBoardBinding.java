package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of fragment_lang_on_board: the header with the saved or picked language, the list, the
 * apply buttons and the native-ad area.
 */
public final class FragmentLangOnBoardBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final TextView tvDefaultLang;
    public final View viewCheck;
    public final ImageView ivFlag;
    public final TextView tvLanguage;
    public final ImageView selectedImage;
    public final RecyclerView recycler;
    public final View btnApply;
    public final View nextBtnBottom;
    public final View nativeParentContainer;
    public final FrameLayout nativeAdContainer;

    private FragmentLangOnBoardBinding(ConstraintLayout root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvDefaultLang = root.findViewById(R.id.tvDefaultLang);
        this.viewCheck = root.findViewById(R.id.viewCheck);
        this.ivFlag = root.findViewById(R.id.ivFlag);
        this.tvLanguage = root.findViewById(R.id.tvLanguage);
        this.selectedImage = root.findViewById(R.id.selectedImage);
        this.recycler = root.findViewById(R.id.recycler);
        this.btnApply = root.findViewById(R.id.btnApply);
        this.nextBtnBottom = root.findViewById(R.id.nextBtnBottom);
        this.nativeParentContainer = root.findViewById(R.id.nativeParentContainer);
        this.nativeAdContainer = root.findViewById(R.id.native_ad_container);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentLangOnBoardBinding bind(View root) {
        return new FragmentLangOnBoardBinding((ConstraintLayout) root);
    }
}
