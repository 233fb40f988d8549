/*
 * Three layouts are inflated once and swapped in as the whole content by showPage, while page
 * records which one is shown; back handling and login failures branch on that value. Taps and
 * typing validate input locally, then call PhoneAuthViewModel. Its results come back through the
 * observers set in initData to onCodeResult, onLoginResult, onUserResult and the captcha check.
 * Shared state ties the steps together: countDown blocks a new SMS until it ends, lastCodeType
 * lets a passed captcha resend the same kind of code, and handedOver stops onDestroy from
 * reporting a cancelled login.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.util.AppUtil
import app.util.SpUtil
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityPhoneAuthBinding
import com.dalsalor.yiyuan.databinding.ActivityPhoneLoginBinding
import com.dalsalor.yiyuan.databinding.DialogLoginproblemBinding
import com.dalsalor.yiyuan.dialog.OneKeyAuthDialog
import com.dalsalor.yiyuan.main.login.viewmodel.PhoneAuthViewModel
import com.dalsalor.yiyuan.main.login.viewmodel.PhoneAuthViewModel.CodeType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 登录与注册。
 *
 * 手机号页（activity_phone_login）：输入手机号后获取短信验证码（或语音验证码），验证码输满 6 位即登录，
 * 未注册的手机号由服务器直接注册；本机号码可读时可一键登录（首次先弹出一键授权说明），登录中显示等待页
 * （activity_phone_auth）。帐号页（layout_account_login）：帐号密码登录，或注册新帐号。
 * 每种方式都须先勾选用户协议与隐私政策。
 *
 * 登录成功后保存登录与用户信息，发出 "login_result_data"（UserData）并关闭；手机号下有多个帐号时转到
 * 绑定游戏帐号页。未登录就离开时发出 "cancel_login"。收到 "verifymachine_result"（图形验证通过）时
 * 先向服务器校验，再重新发送最近一次请求的验证码。
 */
class PhoneAuthActivity : BaseActivity() {

    companion object {
        /** 再次获取验证码前的等待秒数 */
        const val CODE_INTERVAL_SECONDS = 60

        /** 一键登录等待的最长秒数，超过后回到手机号页 */
        const val ONE_KEY_TIMEOUT_SECONDS = 8L

        /** 是否已看过一键授权说明（OneKeyAuthDialog 创建时写入） */
        const val ONE_KEY_AUTH_SHOWN_KEY = "first_open_one_key_auth"

        /**
         * The whole string must match: 11 digits starting with 1, so "13800138000" passes but
         * "+8613800138000" or one with spaces does not.
         */
        private val PHONE_PATTERN = Regex("1\\d{10}")

        /** 帐号：6-16 位字母、数字或下划线，以字母开头 */
        private val USERNAME_PATTERN = Regex("[A-Za-z][A-Za-z0-9_]{5,15}")

        /**
         * Checked only when registering; account login sends any non-empty password.
         */
        private const val PASSWORD_MIN_LENGTH = 6

        @JvmStatic
        fun jump(activity: Activity) {
            // From an Activity the new screen joins its task, so no extra flag is needed.
            activity.startActivity(Intent(activity, PhoneAuthActivity::class.java))
        }

        @JvmStatic
        fun jump(context: Context) {
            val intent = Intent(context, PhoneAuthActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Which layout is the content: PHONE is loginBinding, ACCOUNT is accountView, WAIT is
     * authBinding while one-key login runs.
     */
    private enum class Page { PHONE, ACCOUNT, WAIT }

    private lateinit var authBinding: ActivityPhoneAuthBinding
    private lateinit var loginBinding: ActivityPhoneLoginBinding
    /**
     * The account layout has no binding class in use here, so its views are looked up by id each
     * time.
     */
    private lateinit var accountView: View
    /**
     * Created in code by addProtocolCheck; each page has its own box, and each must be checked
     * separately.
     */
    private lateinit var phoneProtocol: CheckBox
    private lateinit var accountProtocol: CheckBox

    private val viewModel by viewModels<PhoneAuthViewModel>()

    /**
     * Kept in step with setContentView by showPage; onBackPressed and onLoginResult read it.
     */
    private var page = Page.PHONE
    /**
     * Chooses whether submitAccount registers or logs in, and how openAccountPage labels the
     * shared account layout.
     */
    private var registerMode = false
    /**
     * Non-null from a successful code request until the 60 s finish; while set, a new SMS request
     * is ignored but a voice code is still allowed.
     */
    private var countDown: CountDownTimer? = null

    /** 最近一次请求的验证码方式：图形验证通过后按它重发 */
    private var lastCodeType: CodeType? = null

    /** 已转到绑定游戏帐号页，由那里完成登录 */
    private var handedOver = false

    /**
     * All three layouts are inflated before super.onCreate, so the lateinit fields are set before
     * anything the base class runs during its onCreate can read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        authBinding = ActivityPhoneAuthBinding.inflate(layoutInflater)
        loginBinding = ActivityPhoneLoginBinding.inflate(layoutInflater)
        accountView = layoutInflater.inflate(R.layout.layout_account_login, null)
        showPage(Page.PHONE)
        // The phone page is already the content at this point.
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        initPhonePage()
        initAccountPage()
    }

    /**
     * Each result LiveData maps to one handler; observing with this activity keeps the handlers
     * from running after it is destroyed.
     */
    override fun initData() {
        viewModel.getCodeResult().observe(this) { onCodeResult(it) }
        viewModel.getLoginResult().observe(this) { onLoginResult(it) }
        viewModel.getUserResult().observe(this) { onUserResult(it) }
        // A passed captcha resends the code type last requested. If no code was requested yet,
        // lastCodeType is null and nothing is sent.
        viewModel.getCaptchaResult().observe(this) {
            val type = lastCodeType
            if (it.code == 0) {
                if (type != null) sendCode(type)
            } else {
                showToast(it.message)
            }
        }
    }

    // ------------------------------------------------------------------------------------ pages

    private fun showPage(target: Page) {
        // Set before setContentView so handlers that check page see the new one. Views are reused,
        // not re-inflated, so typed text survives switching pages.
        page = target
        setContentView(
            when (target) {
                Page.PHONE -> loginBinding.root
                Page.ACCOUNT -> accountView
                Page.WAIT -> authBinding.root
            }
        )
    }

    private fun initPhonePage() {
        loginBinding.titleLayout.setTitleText("手机号登录")
        loginBinding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        // Shows the app's own launcher icon.
        loginBinding.icon.setImageDrawable(applicationInfo.loadIcon(packageManager))
        phoneProtocol = addProtocolCheck(loginBinding.protocol.llProtocol)

        loginBinding.phone.addTextChangedListener(afterTextChanged {
            loginBinding.clearPhone.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })
        loginBinding.clearPhone.setOnClickListener { loginBinding.phone.setText("") }
        // Reaching CODE_LENGTH characters logs in without a button. Clearing the field after a
        // failure fires this with length 0, which does not log in again.
        loginBinding.phoneCode.addTextChangedListener(afterTextChanged {
            // 验证码输满即登录
            if (it.length == CODE_LENGTH) loginByCode()
        })
        loginBinding.getSms.setOnClickListener { sendCode(CodeType.SMS) }
        loginBinding.getVoice.setOnClickListener { sendCode(CodeType.VOICE) }
        // Decided once at setup; oneKeyLogin hides the button later if the number can no longer be
        // read.
        loginBinding.oneKeyLogin.visibility = if (localNumber() == null) View.GONE else View.VISIBLE
        loginBinding.oneKeyLogin.setOnClickListener { oneKeyLogin() }
        // The account page always opens in login mode from here.
        loginBinding.accountLogin.setOnClickListener { openAccountPage(false) }
    }

    private fun initAccountPage() {
        val title = accountView.findViewById<TitleLayout>(R.id.account_title_layout)
        title.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                // Goes through onBackPressed, which returns the ACCOUNT page to the phone page
                // rather than closing.
                onBackPressed()
            }
        })
        accountProtocol = addProtocolCheck(accountView.findViewById(R.id.account_protocol))
        accountView.findViewById<View>(R.id.btn_account_submit).setOnClickListener { submitAccount() }
        // Flips between register and login on the same layout, keeping whatever was typed.
        accountView.findViewById<View>(R.id.tv_switch_register).setOnClickListener { openAccountPage(!registerMode) }
        accountView.findViewById<View>(R.id.tv_login_problem).setOnClickListener { showLoginProblem() }
        accountView.findViewById<View>(R.id.tv_phone_login).setOnClickListener { showPage(Page.PHONE) }
    }

    /** 帐号页：registerMode 为 true 时是注册 */
    private fun openAccountPage(register: Boolean) {
        registerMode = register
        accountView.findViewById<TitleLayout>(R.id.account_title_layout).setTitleText(if (register) "注册账号" else "账号密码登录")
        // The repeat-password row only matters for registering, where submitAccount compares it
        // with the password.
        accountView.findViewById<View>(R.id.ll_password_again).visibility = if (register) View.VISIBLE else View.GONE
        accountView.findViewById<TextView>(R.id.btn_account_submit).text = if (register) "注册" else "登录"
        accountView.findViewById<TextView>(R.id.tv_switch_register).text = if (register) "已有账号，去登录" else "注册账号"
        // The login-problem link only applies to logging in.
        accountView.findViewById<View>(R.id.tv_login_problem).visibility = if (register) View.GONE else View.VISIBLE
        showPage(Page.ACCOUNT)
    }

    /** 登录遇到问题：找回游戏帐号或忘记密码，都转到手机验证码登录 */
    private fun showLoginProblem() {
        // Both choices lead to the same place: the phone page, where a code login recovers the
        // account.
        val dialog = BottomSheetDialog(this)
        val problem = DialogLoginproblemBinding.inflate(layoutInflater)
        problem.goGetAccountView.setOnClickListener {
            dialog.dismiss()
            showPage(Page.PHONE)
        }
        problem.noPwdView.setOnClickListener {
            dialog.dismiss()
            showPage(Page.PHONE)
        }
        dialog.setContentView(problem.root)
        dialog.show()
    }

    /** 在协议一行的开头放入勾选框；点这一行也会切换勾选 */
    private fun addProtocolCheck(row: LinearLayout): CheckBox {
        // Inserted at index 0 of the existing row, before the agreement text.
        val check = CheckBox(this)
        row.addView(check, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Tapping anywhere on the row toggles the box, not just the box itself.
        row.setOnClickListener { check.toggle() }
        return check
    }

    private fun protocolAccepted(check: CheckBox): Boolean {
        // Warns only when unchecked; callers stop on false.
        if (!check.isChecked) showToast("请先阅读并同意用户协议和隐私政策")
        return check.isChecked
    }

    /**
     * WAIT ignores back, so the user cannot leave while one-key login runs; the view model's
     * timeout is what ends that page.
     */
    override fun onBackPressed() {
        when (page) {
            Page.ACCOUNT -> showPage(Page.PHONE)
            // 一键登录进行中，等待结果（超时后回到手机号页）
            Page.WAIT -> {
            }
            Page.PHONE -> super.onBackPressed()
        }
    }

    // ------------------------------------------------------------------------------------ phone code

    private fun phoneNumber(): String? {
        // Spaces around the number are trimmed, but inner ones still fail the pattern.
        val mobile = loginBinding.phone.text.toString().trim()
        if (!PHONE_PATTERN.matches(mobile)) {
            showToast("请输入正确的手机号")
            return null
        }
        return mobile
    }

    /**
     * The order matters. The countdown blocks a repeated SMS first. The phone number is checked
     * before the agreement, so a bad number is reported first. lastCodeType is recorded before the
     * request, so a captcha that the request triggers resends the same type.
     */
    private fun sendCode(type: CodeType) {
        if (countDown != null && type == CodeType.SMS) return
        val mobile = phoneNumber() ?: return
        if (!protocolAccepted(phoneProtocol)) return
        lastCodeType = type
        if (type == CodeType.SMS) viewModel.sendSmsCode(mobile) else viewModel.sendVoiceCode(mobile)
    }

    /**
     * A failed request shows the server message and starts no countdown, so the SMS button stays
     * usable.
     */
    private fun onCodeResult(result: PhoneAuthViewModel.CodeResult) {
        if (result.result.code != 0) {
            showToast(result.result.message)
            return
        }
        showToast(if (result.type == CodeType.SMS) "验证码已发送" else "语音验证码已发送，请注意接听")
        // Starts for voice codes too; it always disables the SMS button.
        startCountDown()
        loginBinding.phoneCode.requestFocus()
    }

    private fun startCountDown() {
        // Cancels any earlier timer so two timers never write the label at once.
        countDown?.cancel()
        loginBinding.getSms.isEnabled = false
        countDown = object : CountDownTimer(CODE_INTERVAL_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 59,001 ms shows 60s and 400 ms shows 1s; the label never reads 0s
                // before onFinish.
                loginBinding.getSms.text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
            }

            override fun onFinish() {
                // Clearing the field is what lets sendCode accept an SMS request again.
                countDown = null
                loginBinding.getSms.isEnabled = true
                loginBinding.getSms.text = "重新获取验证码"
            }
        }.start()
    }

    /**
     * Called from the code field's watcher; it checks the phone number and agreement again,
     * because either may have changed since the code was sent.
     */
    private fun loginByCode() {
        val mobile = phoneNumber() ?: return
        if (!protocolAccepted(phoneProtocol)) return
        viewModel.loginByMobile(mobile, loginBinding.phoneCode.text.toString())
    }

    // ------------------------------------------------------------------------------------ one key

    /** 本机号码（须有读取手机状态的权限），读不到或不是手机号时为 null */
    @SuppressLint("MissingPermission", "HardwareIds")
    private fun localNumber(): String? {
        // Without the permission line1Number would throw, so the permission is checked first.
        if (!AppUtil.hasPhoneStatePermission(this)) return null
        val manager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        val number = try {
            // May still throw SecurityException or return null; both end as null.
            manager.line1Number
        } catch (e: SecurityException) {
            null
        } ?: return null
        // Keeps only the digits; "+86 138-0013-8000" becomes "8613800138000", which is 13 digits
        // starting with 86, so it is cut to "13800138000".
        var digits = number.filter { it.isDigit() }
        if (digits.length == 13 && digits.startsWith("86")) digits = digits.substring(2)
        return if (PHONE_PATTERN.matches(digits)) digits else null
    }

    /**
     * The number is read again on tap. If it cannot be read, the button is hidden so it is not
     * offered again.
     */
    private fun oneKeyLogin() {
        val mobile = localNumber()
        if (mobile == null) {
            showToast("无法获取本机号码，请使用验证码登录")
            loginBinding.oneKeyLogin.visibility = View.GONE
            return
        }
        if (!protocolAccepted(phoneProtocol)) return
        // The explanation dialog is shown only until the flag is set; after that the tap starts
        // login directly.
        if (SpUtil.getBoolean(this, ONE_KEY_AUTH_SHOWN_KEY, false)) {
            startOneKey(mobile)
        } else {
            OneKeyAuthDialog(this).apply {
                onConfirm = { startOneKey(mobile) }
                show()
            }
        }
    }

    private fun startOneKey(mobile: String) {
        // Switches to the wait page before the request, so any result finds page == WAIT.
        showPage(Page.WAIT)
        viewModel.loginByOneKey(mobile, ONE_KEY_TIMEOUT_SECONDS)
    }

    // ------------------------------------------------------------------------------------ account

    private fun submitAccount() {
        // The username is trimmed but the password is not, so spaces in a password count.
        val username = accountView.findViewById<EditText>(R.id.et_username).text.toString().trim()
        val password = accountView.findViewById<EditText>(R.id.et_password).text.toString()
        if (username.isEmpty()) {
            showToast("请输入账号")
            return
        }
        if (password.isEmpty()) {
            showToast("请输入密码")
            return
        }
        // Format, length and repeat checks apply only to registering.
        if (registerMode) {
            if (!USERNAME_PATTERN.matches(username)) {
                showToast("账号为6-16位字母、数字或下划线，以字母开头")
                return
            }
            if (password.length < PASSWORD_MIN_LENGTH) {
                showToast("密码不能少于${PASSWORD_MIN_LENGTH}位")
                return
            }
            if (password != accountView.findViewById<EditText>(R.id.et_password_again).text.toString()) {
                showToast("两次输入的密码不一致")
                return
            }
        }
        // The agreement is checked last, so input errors are reported first.
        if (!protocolAccepted(accountProtocol)) return
        if (registerMode) viewModel.registerByUsername(username, password) else viewModel.loginByUsername(username, password)
    }

    // ------------------------------------------------------------------------------------ results

    private fun onLoginResult(bean: LoginBean) {
        // A null data counts as failure even with code 0.
        if (bean.code != 0 || bean.data == null) {
            if (page == Page.WAIT) {
                // A failed one-key login goes back to the phone page and hides the button. It
                // shows the server message, or a fallback when the server gives none.
                showPage(Page.PHONE)
                loginBinding.oneKeyLogin.visibility = View.GONE
                showToast(bean.message ?: "一键登录失败，请使用验证码登录")
            } else {
                showToast(bean.message)
            }
            // Checked after the switch, so a one-key failure also clears the code field.
            // Account-page failures keep what was typed.
            if (page == Page.PHONE) loginBinding.phoneCode.setText("")
            return
        }
        // type 1 hands login to the account-choice screen. Any other successful result does
        // nothing here; the activity only closes from onUserResult.
        if (bean.data.type == 1) {
            // 手机号下有多个帐号：选择要登录的帐号
            handedOver = true
            BindGameAccountActivity.start(this, bean.data)
            finish()
        }
    }

    private fun onUserResult(result: BaseDataModel<UserData>) {
        // A failed or empty user result clears any saved user data, so a half-finished login does
        // not count as logged in.
        if (!result.isSuccess || result.data == null) {
            AppUtil.clearUserData(this)
            // Leaves the wait page so the user can try another way.
            if (page == Page.WAIT) showPage(Page.PHONE)
            showToast(result.message)
            return
        }
        showToast("登录成功")
        // Listeners get the UserData; RESULT_OK is for a caller that started this screen for a
        // result.
        EventBus.getDefault().post(result.data, "login_result_data")
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** 图形验证的结果（网页回调 Success）：通过时向服务器校验，再重发验证码 */
    @Subscriber(mode = ThreadMode.MAIN, tag = "verifymachine_result")
    private fun onVerifyMachine(bean: VerifyMachineBean) {
        // Only ret 0 counts as passed; a null ticket or randstr is sent as an empty string.
        if (bean.ret != 0) return
        viewModel.verifyCaptcha(bean.ticket ?: "", bean.randstr ?: "")
    }

    override fun onDestroy() {
        // Stops the timer so no tick touches the views after destruction.
        countDown?.cancel()
        countDown = null
        // Posts only when leaving without a login and without handing over to the account-choice
        // screen.
        if (!AppUtil.isLogin() && !handedOver) {
            EventBus.getDefault().post("cancel_login", "cancel_login")
        }
        super.onDestroy()
    }

    /**
     * Adapts the TextWatcher to one callback after each change; a null Editable is passed as an
     * empty string.
     */
    private fun afterTextChanged(block: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            block(s?.toString() ?: "")
        }
    }
}

/**
 * The code length comes from PhoneCodeView; the phone page's watcher logs in once the field
 * reaches it.
 */
private const val CODE_LENGTH = com.dalsalor.yiyuan.custom.PhoneCodeView.CODE_LENGTH
