/*
 * Provides one app-wide event bus: post pushes any object into a serialized PublishSubject, and
 * subscribers see only events posted after they subscribe. Subscriptions can be grouped under an
 * owner key with addDisposable and disposed together with removeDisposable.
 */
package com.dalsalor.yiyuan.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.LazyThreadSafetyMode

class RxBus {
    /**
     * toSerialized delivers concurrent post calls to subscribers one at a time.
     */
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    val disposableMap = HashMap<Any, CompositeDisposable>()

    fun getSubject(): Subject<Any> {
        return subject
    }

    /** The bus itself, for subscribers: mBus.ofType(X::class.java).subscribe { ... }. */
    val mBus: Subject<Any>
        get() = subject

    fun post(ob: Any) {
        subject.onNext(ob)
    }

    fun addDisposable(any: Any, disposable1: Disposable) {
        // The first add for a key creates its CompositeDisposable; later adds reuse it.
        var disposables: CompositeDisposable? = disposableMap.get(any)
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables.add(disposable1)
        disposableMap.put(any, disposables)
    }

    fun removeDisposable(disposable: Any) {
        var disposables: CompositeDisposable? = disposableMap.get(disposable)
        if (disposables != null) {
            // The key is dropped after disposing because a disposed CompositeDisposable disposes
            // later additions at once; removal lets the next add start a fresh group, and unknown
            // keys are ignored.
            disposables.dispose()
            disposableMap.remove(disposable)
        }
    }

    companion object {

        val util by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RxBus()
        }

        /** The same single bus as util. */
        val instance: RxBus
            get() = util

        /** The same single bus as util. */
        @JvmStatic
        fun getDefault(): RxBus = util
    }
}
