/*
 * Ties a large profile layout to an activity: 48 lookups fill the activity's fields, and 13 views,
 * nine of them also fields, get click listeners that all end in click(). The constructor works
 * through the ids one at a time, interleaving listener setup with field lookups. A missing id or a
 * wrong widget class aborts it partway, with earlier fields already set and later ones still null.
 * unbind reverses both steps and clears the target first, so a binding serves for one bind and
 * unbind cycle only.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.weight.FolderTextView;

/**
 * Binds the views of UserHomePageActivity into its 48 fields and routes the clicks of 13 views to
 * click(). unbind() undoes both and may run only once.
 */
public class UserHomePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; it stays non-null from construction until unbind, whose null check
   * relies on it.
   */
  private UserHomePageActivity target;

  /**
   * Each field ending in View holds a view that got a click listener. It is kept apart from the
   * activity's own fields so unbind can still detach the listener after those fields are nulled.
   */
  private View tvGetMoreView;

  private View tvUserEditCanelView;

  private View tvUserEditSubmitView;

  private View tvEditNormalInfoView;

  private View tvEditTouziView;

  private View tvAddProjectWorkView;

  private View tvAddEducationView;

  private View tvDuibiCompanyView;

  private View tvAddJieshaoView;

  /**
   * These four views are click-only: the activity has no field for rl_finish, rl_back,
   * tv_bottom_look_mobile or ll_user_normal, so the binding's reference is the only one this code
   * keeps.
   */
  private View rlFinishView;

  private View rlBackView;

  private View tvBottomLookMobileView;

  private View llUserNormalView;

  @UiThread
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
    // Searches the whole window through the decor view, so the activity must have set its content
    // view first, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomePageActivity_ViewBinding(final UserHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Plain field lookups check the id and the class in one call; an id holding a widget other
    // than an ImageView throws with the field name in the message.
    target.iv_user_header = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'iv_user_header'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_company = Utils.findRequiredViewAsType(source, R.id.tv_user_company, "field 'tv_user_company'", TextView.class);
    target.tv_user_position = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'tv_user_position'", TextView.class);
    target.iv_identity_entrepreneurs = Utils.findRequiredViewAsType(source, R.id.iv_identity_entrepreneurs, "field 'iv_identity_entrepreneurs'", ImageView.class);
    target.iv_identity_investor = Utils.findRequiredViewAsType(source, R.id.iv_identity_investor, "field 'iv_identity_investor'", ImageView.class);
    // Views that are both fields and click targets are found untyped first, then cast. The same
    // object is thus stored untyped here for the listener and typed in the activity.
    view = Utils.findRequiredView(source, R.id.tv_get_more, "field 'tvGetMore' and method 'click'");
    target.tvGetMore = Utils.castView(view, R.id.tv_get_more, "field 'tvGetMore'", TextView.class);
    tvGetMoreView = view;
    // Every listener in this class calls the same click() with the tapped view, so click() must
    // branch on that view to know which of the thirteen was pressed. The debounce also drops a tap
    // that comes right after another, even on a different button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title-bar ids tv_title_commond and tv_right_text are required like every other id, so
    // this layout must contain them.
    target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    // RecyclerViews are only located here; adapters and layout managers are left to the activity.
    target.rvProjectWork = Utils.findRequiredViewAsType(source, R.id.rv_project_work, "field 'rvProjectWork'", RecyclerView.class);
    target.ll_word_prefer = Utils.findRequiredViewAsType(source, R.id.ll_word_prefer, "field 'll_word_prefer'", LinearLayout.class);
    target.ll_edu_prefer = Utils.findRequiredViewAsType(source, R.id.ll_edu_prefer, "field 'll_edu_prefer'", LinearLayout.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    target.tv_education_title = Utils.findRequiredViewAsType(source, R.id.tv_education_title, "field 'tv_education_title'", TextView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tv_first_title = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tv_first_title'", TextView.class);
    target.llInvesterPrefer = Utils.findRequiredViewAsType(source, R.id.ll_invester_prefer, "field 'llInvesterPrefer'", LinearLayout.class);
    target.rv_project_case = Utils.findRequiredViewAsType(source, R.id.rv_project_case, "field 'rv_project_case'", RecyclerView.class);
    target.ll_projec_case = Utils.findRequiredViewAsType(source, R.id.ll_projec_case, "field 'll_projec_case'", LinearLayout.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.ll_user_edit = Utils.findRequiredViewAsType(source, R.id.ll_user_edit, "field 'll_user_edit'", LinearLayout.class);
    // The misspelled id and field name must match the layout and the activity exactly as written,
    // since the lookup is by R.id and the assignment by field name.
    view = Utils.findRequiredView(source, R.id.tv_user_edit_canel, "field 'tv_user_edit_canel' and method 'click'");
    target.tv_user_edit_canel = Utils.castView(view, R.id.tv_user_edit_canel, "field 'tv_user_edit_canel'", TextView.class);
    tvUserEditCanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_edit_submit, "field 'tv_user_edit_submit' and method 'click'");
    target.tv_user_edit_submit = Utils.castView(view, R.id.tv_user_edit_submit, "field 'tv_user_edit_submit'", TextView.class);
    tvUserEditSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_normal_info, "field 'tv_edit_normal_info' and method 'click'");
    target.tv_edit_normal_info = Utils.castView(view, R.id.tv_edit_normal_info, "field 'tv_edit_normal_info'", TextView.class);
    tvEditNormalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_touzi, "field 'tv_edit_touzi' and method 'click'");
    target.tv_edit_touzi = Utils.castView(view, R.id.tv_edit_touzi, "field 'tv_edit_touzi'", TextView.class);
    tvEditTouziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_project_work, "field 'tv_add_project_work' and method 'click'");
    target.tv_add_project_work = Utils.castView(view, R.id.tv_add_project_work, "field 'tv_add_project_work'", TextView.class);
    tvAddProjectWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_education, "field 'tv_add_education' and method 'click'");
    target.tv_add_education = Utils.castView(view, R.id.tv_add_education, "field 'tv_add_education'", TextView.class);
    tvAddEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // iv_eidt_user is bound as a field only; taps on it do not reach click() through this binding.
    target.iv_eidt_user = Utils.findRequiredViewAsType(source, R.id.iv_eidt_user, "field 'iv_eidt_user'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_duibi_company, "field 'tv_duibi_company' and method 'click'");
    target.tv_duibi_company = Utils.castView(view, R.id.tv_duibi_company, "field 'tv_duibi_company'", TextView.class);
    tvDuibiCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Looked up without a class check, so any widget type under this id is accepted.
    target.view_line_jiaoyu = Utils.findRequiredView(source, R.id.view_line_jiaoyu, "field 'view_line_jiaoyu'");
    target.rv_project_tongshi = Utils.findRequiredViewAsType(source, R.id.rv_project_tongshi, "field 'rv_project_tongshi'", RecyclerView.class);
    target.rv_xiaoyou_tongshi = Utils.findRequiredViewAsType(source, R.id.rv_xiaoyou_tongshi, "field 'rv_xiaoyou_tongshi'", RecyclerView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ll_word_tongshi = Utils.findRequiredViewAsType(source, R.id.ll_word_tongshi, "field 'll_word_tongshi'", LinearLayout.class);
    target.ll_word_xiaoyou = Utils.findRequiredViewAsType(source, R.id.ll_word_xiaoyou, "field 'll_word_xiaoyou'", LinearLayout.class);
    target.tv_tongshi_title = Utils.findRequiredViewAsType(source, R.id.tv_tongshi_title, "field 'tv_tongshi_title'", TextView.class);
    target.tv_xiaoyou_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoyou_title, "field 'tv_xiaoyou_title'", TextView.class);
    target.ll_buttom_bar = Utils.findRequiredViewAsType(source, R.id.ll_buttom_bar, "field 'll_buttom_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_jieshao, "field 'tv_add_jieshao' and method 'click'");
    target.tv_add_jieshao = Utils.castView(view, R.id.tv_add_jieshao, "field 'tv_add_jieshao'", TextView.class);
    tvAddJieshaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The intro text must be a FolderTextView in the layout; a plain TextView under this id makes
    // the lookup throw.
    target.tv_jianjie_content = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_content, "field 'tv_jianjie_content'", FolderTextView.class);
    // The video, error-page and gif containers must all be RelativeLayouts; only their presence
    // and class are checked here, not their visibility.
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.tvJieduan = Utils.findRequiredViewAsType(source, R.id.tv_jieduan, "field 'tvJieduan'", TextView.class);
    // The preference tags need the app's TagFlowLayout under this id, checked the same way.
    target.flTvPianhao = Utils.findRequiredViewAsType(source, R.id.fl_tv_pianhao, "field 'flTvPianhao'", TagFlowLayout.class);
    target.llDanbi = Utils.findRequiredViewAsType(source, R.id.ll_danbi, "field 'llDanbi'", LinearLayout.class);
    target.tvDanbi = Utils.findRequiredViewAsType(source, R.id.tv_danbi, "field 'tvDanbi'", TextView.class);
    // From here on the views are click-only: each is found by id, given a listener and stored in
    // the binding, never handed to the activity.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_look_mobile, "method 'click'");
    tvBottomLookMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_user_normal is the last lookup, so a layout missing it fails only after every field above
    // has been set.
    view = Utils.findRequiredView(source, R.id.ll_user_normal, "method 'click'");
    llUserNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a repeated call throws before touching
    // any view.
    UserHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, in the same order, so after unbind the activity
    // holds no view from this layout.
    target.iv_user_header = null;
    target.tv_user_name = null;
    target.tv_user_company = null;
    target.tv_user_position = null;
    target.iv_identity_entrepreneurs = null;
    target.iv_identity_investor = null;
    target.tvGetMore = null;
    target.tv_title_commond = null;
    target.llProject = null;
    target.rvProjectWork = null;
    target.ll_word_prefer = null;
    target.ll_edu_prefer = null;
    target.rvEducation = null;
    target.tv_education_title = null;
    target.rvProject = null;
    target.tvCity = null;
    target.tv_first_title = null;
    target.llInvesterPrefer = null;
    target.rv_project_case = null;
    target.ll_projec_case = null;
    target.tv_right_text = null;
    target.ll_user_edit = null;
    target.tv_user_edit_canel = null;
    target.tv_user_edit_submit = null;
    target.tv_edit_normal_info = null;
    target.tv_edit_touzi = null;
    target.tv_add_project_work = null;
    target.tv_add_education = null;
    target.iv_eidt_user = null;
    target.tv_duibi_company = null;
    target.view_line_jiaoyu = null;
    target.rv_project_tongshi = null;
    target.rv_xiaoyou_tongshi = null;
    target.ivShare = null;
    target.ll_word_tongshi = null;
    target.ll_word_xiaoyou = null;
    target.tv_tongshi_title = null;
    target.tv_xiaoyou_title = null;
    target.ll_buttom_bar = null;
    target.tv_add_jieshao = null;
    target.tv_jianjie_content = null;
    target.rlVideo = null;
    target.rlErrorPage = null;
    target.rlGif = null;
    target.tvJieduan = null;
    target.flTvPianhao = null;
    target.llDanbi = null;
    target.tvDanbi = null;

    // Listeners are removed from all thirteen wired views, the nine shared with fields and the
    // four click-only ones, and each reference is dropped after its listener.
    tvGetMoreView.setOnClickListener(null);
    tvGetMoreView = null;
    tvUserEditCanelView.setOnClickListener(null);
    tvUserEditCanelView = null;
    tvUserEditSubmitView.setOnClickListener(null);
    tvUserEditSubmitView = null;
    tvEditNormalInfoView.setOnClickListener(null);
    tvEditNormalInfoView = null;
    tvEditTouziView.setOnClickListener(null);
    tvEditTouziView = null;
    tvAddProjectWorkView.setOnClickListener(null);
    tvAddProjectWorkView = null;
    tvAddEducationView.setOnClickListener(null);
    tvAddEducationView = null;
    tvDuibiCompanyView.setOnClickListener(null);
    tvDuibiCompanyView = null;
    tvAddJieshaoView.setOnClickListener(null);
    tvAddJieshaoView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvBottomLookMobileView.setOnClickListener(null);
    tvBottomLookMobileView = null;
    llUserNormalView.setOnClickListener(null);
    // Nothing follows, because the class implements Unbinder directly and there is no parent
    // binding to release.
    llUserNormalView = null;
  }
}
