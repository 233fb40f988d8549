package common.base.app.module.welfare.view

import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.welfare.CheckApplyInfoResult
import com.dalsalor.yiyuan.bean.welfare.CheckOpenServerTimeResult
import com.dalsalor.yiyuan.bean.welfare.CheckPriceResult
import com.dalsalor.yiyuan.bean.welfare.CommitRebateResult
import com.dalsalor.yiyuan.bean.welfare.GetAccountResult
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult
import com.dalsalor.yiyuan.bean.welfare.RoleBean

/**
 * 福利申请页：CommitWelfarePresenter 把每个请求的结果交给它（主线程）。
 */
interface CommitWelfareView {

    /** 活动信息（checkWelfareMsg），只在成功时回调。 */
    fun getInfo(data: RebateInfoResult)

    /** 截图上传的结果，失败时 code 为 -1。 */
    fun uploadImg(data: BaseDataListModel<String>)

    /** 开服时间的检查结果，code 1031 为超出活动范围。 */
    fun checkOpenServerTime(information: CheckOpenServerTimeResult)

    /** 申请前的检查（是否已申请、今天是否已申请），只在成功时回调。 */
    fun checkApplyInfo(data: CheckApplyInfoResult)

    /** 小号的充值金额检查，只在成功时回调。 */
    fun checkPrice(data: CheckPriceResult)

    /** 提交申请的结果（成功与否都回调）。 */
    fun commit(result: CommitRebateResult)

    /** 请求失败或服务器拒绝时的提示。 */
    fun showErrMsg(msg: String)

    /** 玩家在该游戏下的小号。 */
    fun showAccount(result: GetAccountResult)

    /** 小号下的角色，取不到时为 null。 */
    fun getRoleList(result: List<RoleBean>?)
}
