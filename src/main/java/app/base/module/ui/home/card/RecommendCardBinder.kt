package app.base.module.ui.home.card

import android.view.View
import app.common.JumpKit
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData

/**
 * Binds what every single-game card (image or video) shares: a tap on the card reports the card
 * through the list's listener and opens the card's link.
 */
object RecommendCardBinder {

    @JvmStatic
    fun bindCard(root: View, bean: RecommendResultBean, listener: CardClickListener?) {
        root.setOnClickListener {
            listener?.onCardClick(bean.type, bean.keyId, bean.title, "", bean.jumpurl, bean.linkType, "", "")
            JumpKit.jumpWithData(
                it.context, bean.linkType, bean.jumpurl, bean.subjectType,
                GrowingData.createCardData(bean.keyId.toString(), bean.title, bean.type)
            )
        }
    }
}
