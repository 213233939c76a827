package account.ui;

import androidx.databinding.ViewDataBinding;

import app.auth.viewmodel.LoginViewModel2;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;

/**
 * The base of the legacy log-in screen: the log-in view model, the layout's binding, and what the
 * screen was opened with (the listing's position in its list, the screen that asked for the log-in).
 */
public abstract class BaseLoginActivity extends BaseActivity<LoginViewModel2, ViewDataBinding> {

    protected int listingPosition;

    protected PageNamesEnum screenName;
}
