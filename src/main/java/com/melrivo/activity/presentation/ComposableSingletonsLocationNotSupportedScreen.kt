/*
 * Builds six composable lambdas, one per country, each typed as an extension on LazyItemScope so
 * it can serve as a lazy list item body. Each lambda is created once, when the object initialises,
 * through composableLambdaInstance, and calls the Content of its matching nested object. Content
 * draws a CountryChip from the country's name string and its round flag drawable. Because they are
 * vals on an object, every read returns the same instance, so recomposition is handed identical
 * lambdas.
 */
package com.melrivo.activity.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.melrivo.activity.DrawableResources
import com.melrivo.activity.StringResources

// Country chips shown as lazy list items by LocationNotSupportedScreen.
internal object ComposableSingletonsLocationNotSupportedScreenKt {

  /**
   * Each nested object pairs one country name with its flag; adding a country means adding such an
   * object plus a matching lambda with its own key.
   */
  public object AlgeriaFlagItem {
    @Composable
    public fun Content(provider: LazyItemScope): Unit {
      CountryChip(stringRes = StringResources.algeria, iconRes =
          DrawableResources.ic_country_algeria_round)
    }
  }

  public val AlgeriaFlagLambda:
      @Composable
      LazyItemScope.() -> Unit =
      composableLambdaInstance(862325940, tracked = false, @Composable {
      // The scope arrives as a plain parameter. Casting to a receiver type works because
      // LazyItemScope.() -> Unit and (LazyItemScope) -> Unit are the same function type at
      // runtime.
      provider: LazyItemScope ->
      AlgeriaFlagItem.Content(provider)
      }) as @Composable LazyItemScope.() -> Unit

  public object MoroccoFlagItem {
    @Composable
    public fun Content(provider: LazyItemScope): Unit {
      CountryChip(stringRes = StringResources.morocco, iconRes =
          DrawableResources.ic_country_morocco_round)
    }
  }

  public val MoroccoFlagLambda:
      @Composable
      LazyItemScope.() -> Unit =
      composableLambdaInstance(-1873747107, tracked = false, @Composable {
      provider: LazyItemScope ->
      MoroccoFlagItem.Content(provider)
      }) as @Composable LazyItemScope.() -> Unit

  public object TunisiaFlagItem {
    @Composable
    public fun Content(provider: LazyItemScope): Unit {
      CountryChip(stringRes = StringResources.tunisia, iconRes =
          DrawableResources.ic_country_tunisia_round)
    }
  }

  public val TunisiaFlagLambda:
      @Composable
      LazyItemScope.() -> Unit =
      composableLambdaInstance(-921915268, tracked = false, @Composable {
      provider: LazyItemScope ->
      TunisiaFlagItem.Content(provider)
      }) as @Composable LazyItemScope.() -> Unit

  public object SenegalFlagItem {
    @Composable
    public fun Content(provider: LazyItemScope): Unit {
      CountryChip(stringRes = StringResources.senegal, iconRes =
          DrawableResources.ic_country_senegal_round)
    }
  }

  public val SenegalFlagLambda:
      @Composable
      LazyItemScope.() -> Unit =
      composableLambdaInstance(29916571, tracked = false, @Composable {
      provider: LazyItemScope ->
      SenegalFlagItem.Content(provider)
      }) as @Composable LazyItemScope.() -> Unit

  public object SouthAfricaFlagItem {
    @Composable
    public fun Content(provider: LazyItemScope): Unit {
      CountryChip(stringRes = StringResources.south_africa, iconRes =
          DrawableResources.ic_country_south_africa_round)
    }
  }

  public val SouthAfricaFlagLambda:
      @Composable
      LazyItemScope.() -> Unit =
      composableLambdaInstance(981748410, tracked = false, @Composable {
      provider: LazyItemScope ->
      SouthAfricaFlagItem.Content(provider)
      }) as @Composable LazyItemScope.() -> Unit

  public object FranceFlagItem {
    @Composable
    public fun Content(provider: LazyItemScope): Unit {
      CountryChip(stringRes = StringResources.france, iconRes =
          DrawableResources.ic_country_france_round)
    }
  }

  public val FranceFlagLambda:
      @Composable
      LazyItemScope.() -> Unit =
      composableLambdaInstance(1933580249, tracked = false, @Composable {
      provider: LazyItemScope ->
      FranceFlagItem.Content(provider)
      }) as @Composable LazyItemScope.() -> Unit
}
