package droom.daro.mediation.sdk.loader

import android.content.Context
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroViewAd
import droom.daro.loader.DaroNativeAdViewLoader

/**
 * 최신 광고 데이터를 기반으로 DaroNativeView를 생성하고 반환하는 클래스입니다.
 *
 * ## 역할
 * - 광고 콘텐츠 바인딩 후 즉시 반환
 *
 * @property context 뷰 생성에 사용할 컨텍스트
 * @property loader 광고 바인더를 제공하는 로더
 */
internal class NativeAdViewBuilder(
  private val context: Context,
  private val loader: DaroNativeAdViewLoader,
) : Function1<DaroNativeAd, DaroViewAd> {
  /**
   * 최신 광고 데이터를 기반으로 DaroNativeView를 생성하고 반환합니다.
   *
   * ## 역할
   * - 최신 광고 데이터로 뷰 생성
   * - 콘텐츠 바인딩 후 즉시 반환
   *
   * @param ad 뷰를 생성할 네이티브 광고
   * @return buildViewAdWithBinder()가 반환한 객체
   */
  override fun invoke(ad: DaroNativeAd): DaroViewAd {
    // The binder is read from the loader at every call, so a later replacement of it takes effect.
    return ad.buildViewAdWithBinder(this@NativeAdViewBuilder.context, loader.adBinder)
  }
}
