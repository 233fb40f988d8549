package app.util

import com.dalsalor.yiyuan.utils.RxBus
import io.reactivex.disposables.Disposable

/**
 * Registers this Disposable with RxBus under the given object.
 */
fun Disposable.addDisposable(disposable:Any){
    RxBus.instance.addDisposable(disposable, this)
}
