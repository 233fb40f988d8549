package app.util

import com.dalsalor.yiyuan.utils.RxBus
import io.reactivex.disposables.Disposable

/**
 * Registers this Disposable with RxBus under the given object.
 */
fun Disposable.addDisposable(disposable:Any){
    RxBus.instance.addDisposable(disposable, this)
}

/**
 * RxJava 订阅管理工具
 */
object RxUtils {

    /** Disposes the handle unless it is null or already disposed. */
    fun disposeQuietly(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Registers the disposable with RxBus under the key (usually the Activity), so that
     * RxBus.removeDisposable(key) disposes it together with the key's other subscriptions.
     */
    fun addDisposable(disposable: Disposable, key: Any) {
        disposable.addDisposable(key)
    }
}
