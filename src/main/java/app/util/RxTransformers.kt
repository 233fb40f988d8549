/*
 * Unwraps server response envelopes in RxJava streams: code 0 emits the payload, and any other
 * code becomes an error carrying the server message. dataTransformer handles BaseDataModel data
 * and pageTransformer handles BasePageModel page data. Both use flatMap, so each envelope either
 * yields one item or ends the stream with an error.
 */
package app.util

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable

/**
 * RxJava 变换器/转换器工具集
 */
object RxTransformers {

    fun disposeQuietly(disposable: Disposable?) {
        // Null and already-disposed handles are skipped, so repeated calls are harmless.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    fun <T : Any> dataTransformer(): ObservableTransformer<BaseDataModel<T>, T> {
        return ObservableTransformer { upstream -> unwrapData(upstream) }
    }

    @JvmStatic
    fun <T : Any> unwrapData(upstream: Observable<BaseDataModel<T>>): ObservableSource<T> {
        return upstream.flatMap { extractData(it) }
    }

    fun <T : Any> extractData(baseDataModel: BaseDataModel<T>): ObservableSource<T> {
        // Example: code 0 with data X emits X; code 1 with message m fails with Throwable(m).
        return if (baseDataModel.code == 0) {
            // In RxJava 2, Observable.just rejects a null data value with a NullPointerException.
            Observable.just(baseDataModel.data)
        } else {
            Observable.error(Throwable(baseDataModel.message))
        }
    }

    fun <T> pageTransformer(): ObservableTransformer<BasePageModel<T>, PageData<T>> {
        return ObservableTransformer { upstream -> unwrapPage(upstream) }
    }

    fun <T> unwrapPage(upstream: Observable<BasePageModel<T>>): ObservableSource<PageData<T>> {
        return upstream.flatMap { extractPage(it) }
    }

    fun <T> extractPage(basePageModel: BasePageModel<T>): ObservableSource<PageData<T>> {
        return if (basePageModel.code == 0) {
            Observable.just(basePageModel.dataPage)
        } else {
            Observable.error(Throwable(basePageModel.message))
        }
    }
}
