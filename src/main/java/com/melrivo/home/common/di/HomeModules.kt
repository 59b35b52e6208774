/*
 * Registers the home screen's widget mappers with Koin as factory definitions and encodes how each
 * mapper is built from the others. The HomeModuleDefinition function object is handed to module(),
 * which runs it to record fifteen definitions. Each definition is a stateless function object
 * whose invoke builds one mapper by pulling its constructor dependencies from the resolving scope.
 * WidgetListMapper sits at the top of the graph and transitively pulls in every other mapper
 * registered here except RemoteToLocalMapper. Because every binding is a factory, each request
 * builds a fresh object tree, so no mapper instance is shared between two requests.
 */
package com.melrivo.home.common.di

import com.melrivo.home.domain.mappers.RemoteToDomainMapper
import com.melrivo.home.domain.mappers.RemoteToLocalMapper
import com.melrivo.home.domain.mappers.widget_mappers.WidgetListMapper
import com.melrivo.home.domain.mappers.widget_mappers.service_mapper.ServiceItemMapper
import com.melrivo.home.domain.mappers.widget_mappers.service_mapper.ServiceWidgetMapper
import com.melrivo.home.domain.mappers.widget_mappers.single_service_mapper.SingleServiceItemMapper
import com.melrivo.home.domain.mappers.widget_mappers.single_service_mapper.SingleServiceWidgetMapper
import com.melrivo.home.domain.mappers.widget_mappers.banner_mapper.BannerMapper
import com.melrivo.home.domain.mappers.widget_mappers.coming_soon_service_mapper.ComingSoonServiceMapper
import com.melrivo.home.domain.mappers.widget_mappers.dynamic_banner_mapper.DynamicBannerMapper
import com.melrivo.home.domain.mappers.widget_mappers.ofse_mapper.OfseMapper
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.SliderWidgetMapper
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper.BannerActionMapper
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper.BannerItemMapper
import com.melrivo.home.domain.mappers.widget_mappers.wallet_mapper.WalletWidgetMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin module that provides the home widget mappers as factories.
 */
val homeModule = module(false, HomeModuleDefinition.instance)

/**
 * Builds the top-level WidgetListMapper from the eight per-widget mappers; the ParametersHolder is
 * ignored, so values passed by a caller at resolution time have no effect.
 */
private class WidgetMapperFactory : Lambda<WidgetListMapper>(2), Function2<Scope, ParametersHolder, WidgetListMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WidgetListMapper {
        // Arguments are positional and must stay in WidgetListMapper's constructor order. Each
        // scope.get with a null qualifier and null parameters resolves the unqualified definition
        // registered below, and Koin fails with an exception if one is not loaded. Worked count
        // for one resolution: BannerActionMapper is constructed five times (via slider, banner,
        // dynamic banner, OFSE and single service) and RemoteToDomainMapper four times.
        return WidgetListMapper(
            scope.get(ServiceWidgetMapper::class, null, null),
            scope.get(SliderWidgetMapper::class, null, null),
            scope.get(BannerMapper::class, null, null),
            scope.get(WalletWidgetMapper::class, null, null),
            scope.get(ComingSoonServiceMapper::class, null, null),
            scope.get(OfseMapper::class, null, null),
            scope.get(SingleServiceWidgetMapper::class, null, null),
            scope.get(DynamicBannerMapper::class, null, null)
        )
    }

    companion object {
        /**
         * One shared function object per definition; it holds no fields, so reusing it across
         * every resolution keeps no state between them.
         */
        val instance = WidgetMapperFactory()
    }
}

/**
 * Produces a ServiceWidgetMapper around a freshly resolved ServiceItemMapper.
 */
private class ServiceGroupMapperFactory : Lambda<ServiceWidgetMapper>(2), Function2<Scope, ParametersHolder, ServiceWidgetMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceWidgetMapper {
        return ServiceWidgetMapper(
            scope.get(ServiceItemMapper::class, null, null)
        )
    }
    companion object {
        val instance = ServiceGroupMapperFactory()
    }
}

/**
 * SliderWidgetMapper and BannerMapper both take a BannerItemMapper, and since that binding is a
 * factory, each receives its own instance.
 */
private class SliderMapperFactory : Lambda<SliderWidgetMapper>(2), Function2<Scope, ParametersHolder, SliderWidgetMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SliderWidgetMapper {
        return SliderWidgetMapper(
            scope.get(BannerItemMapper::class, null, null)
        )
    }

    companion object {
        val instance = SliderMapperFactory()
    }

}
private class BannerMapperFactory : Lambda<BannerMapper>(2), Function2<Scope, ParametersHolder, BannerMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BannerMapper {
        return BannerMapper(
            scope.get(BannerItemMapper::class, null, null)
        )
    }

    companion object {
        val instance = BannerMapperFactory()
    }
}

/**
 * Leaf mapper with a no-argument constructor; nothing is resolved from the scope.
 */
private class ServiceMapperFactory : Lambda<ServiceItemMapper>(2), Function2<Scope, ParametersHolder, ServiceItemMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceItemMapper {
        return ServiceItemMapper()
    }
    companion object {
        val instance = ServiceMapperFactory()
    }
}

/**
 * BannerItemMapper is the only path by which the slider and banner mappers reach
 * BannerActionMapper.
 */
private class SliderBannerItemMapperFactory : Lambda<BannerItemMapper>(2), Function2<Scope, ParametersHolder, BannerItemMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BannerItemMapper {
        return BannerItemMapper(
            scope.get(BannerActionMapper::class, null, null)
        )
    }

    companion object {
        val instance = SliderBannerItemMapperFactory()
    }
}

/**
 * BannerActionMapper is a leaf requested by five definitions in this file, so changing its
 * constructor affects all of them.
 */
private class SliderBannerMapperFactory : Lambda<BannerActionMapper>(2), Function2<Scope, ParametersHolder, BannerActionMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BannerActionMapper {
        return BannerActionMapper()
    }

    companion object {
        val instance = SliderBannerMapperFactory()
    }
}

/**
 * The wallet mapper depends only on the shared RemoteToDomainMapper binding.
 */
private class WalletMapperFactory : Lambda<WalletWidgetMapper>(2), Function2<Scope, ParametersHolder, WalletWidgetMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletWidgetMapper {
        return WalletWidgetMapper(
            scope.get(RemoteToDomainMapper::class, null, null)
        )
    }

    companion object {
        val instance = WalletMapperFactory()
    }
}

/**
 * RemoteToLocalMapper is registered here but is not a constructor dependency of any other factory
 * in this module.
 */
private class AppMapperFactory : Lambda<RemoteToLocalMapper>(2), Function2<Scope, ParametersHolder, RemoteToLocalMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteToLocalMapper {
        return RemoteToLocalMapper()
    }

    companion object {
        val instance = AppMapperFactory()
    }
}

/**
 * RemoteToDomainMapper is a leaf that the wallet, coming-soon, dynamic-banner and OFSE mappers
 * each resolve separately.
 */
private class BaseMapperFactory : Lambda<RemoteToDomainMapper>(2), Function2<Scope, ParametersHolder, RemoteToDomainMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteToDomainMapper {
        return RemoteToDomainMapper()
    }

    companion object {
        val instance = BaseMapperFactory()
    }
}

private class ComingSoonServiceMapperFactory : Lambda<ComingSoonServiceMapper>(2), Function2<Scope, ParametersHolder, ComingSoonServiceMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ComingSoonServiceMapper {
        return ComingSoonServiceMapper(
            scope.get(RemoteToDomainMapper::class, null, null)
        )
    }

    companion object {
        val instance = ComingSoonServiceMapperFactory()
    }
}

/**
 * Needs both leaf mappers; their order must match DynamicBannerMapper's constructor.
 */
private class DynamicBannerMapperFactory : Lambda<DynamicBannerMapper>(2), Function2<Scope, ParametersHolder, DynamicBannerMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DynamicBannerMapper {
        return DynamicBannerMapper(
            scope.get(RemoteToDomainMapper::class, null, null),
            scope.get(BannerActionMapper::class, null, null)
        )
    }

    companion object {
        val instance = DynamicBannerMapperFactory()
    }
}

/**
 * Same two dependencies and order as the dynamic banner factory.
 */
private class OfseMapperFactory : Lambda<OfseMapper>(2), Function2<Scope, ParametersHolder, OfseMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OfseMapper {
        return OfseMapper(
            scope.get(RemoteToDomainMapper::class, null, null),
            scope.get(BannerActionMapper::class, null, null)
        )
    }

    companion object {
        val instance = OfseMapperFactory()
    }
}
/**
 * Despite its class name, this factory returns SingleServiceItemMapper, while
 * SingleServiceItemMapperFactory below returns SingleServiceWidgetMapper; the registrations at the
 * end pair them by return type.
 */
private class SingleServiceMapperFactory : Lambda<SingleServiceItemMapper>(2), Function2<Scope, ParametersHolder, SingleServiceItemMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SingleServiceItemMapper {
        return SingleServiceItemMapper()
    }

    companion object {
        val instance = SingleServiceMapperFactory()
    }
}
/**
 * Builds the widget-level single-service mapper from the item mapper plus BannerActionMapper.
 */
private class SingleServiceItemMapperFactory : Lambda<SingleServiceWidgetMapper>(2), Function2<Scope, ParametersHolder, SingleServiceWidgetMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SingleServiceWidgetMapper {
        return SingleServiceWidgetMapper(
            scope.get(SingleServiceItemMapper::class, null, null),
            scope.get(BannerActionMapper::class, null, null)
        )
    }

    companion object {
        val instance = SingleServiceItemMapperFactory()
    }
}


/**
 * Module body passed to module(); takes the Module being built and returns Unit.
 */
private class HomeModuleDefinition : Lambda<Unit>(1), Function1<Module, Unit> {

    /**
     * Runs when module() builds the Module and only records definitions, constructing no mapper.
     * Registration order does not limit resolution, because dependencies are looked up when get is
     * called, but all of them must be loaded before the first WidgetListMapper request.
     */
    override fun invoke(module: Module) {
        // The type argument is the key scope.get looks up, so it must match the type the paired
        // factory returns.
        module.factory<WidgetListMapper>(definition = WidgetMapperFactory.instance)
        module.factory<ServiceWidgetMapper>(definition = ServiceGroupMapperFactory.instance)
        module.factory<SliderWidgetMapper>(definition = SliderMapperFactory.instance)
        module.factory<BannerMapper>(definition = BannerMapperFactory.instance)
        module.factory<ServiceItemMapper>(definition = ServiceMapperFactory.instance)
        module.factory<BannerItemMapper>(definition = SliderBannerItemMapperFactory.instance)
        module.factory<BannerActionMapper>(definition = SliderBannerMapperFactory.instance)
        module.factory<WalletWidgetMapper>(definition = WalletMapperFactory.instance)
        module.factory<RemoteToLocalMapper>(definition = AppMapperFactory.instance)
        module.factory<RemoteToDomainMapper>(definition = BaseMapperFactory.instance)
        module.factory<ComingSoonServiceMapper>(definition = ComingSoonServiceMapperFactory.instance)
        module.factory<DynamicBannerMapper>(definition = DynamicBannerMapperFactory.instance)
        module.factory<OfseMapper>(definition = OfseMapperFactory.instance)
        // The class names and bound types cross over here: SingleServiceMapperFactory serves
        // SingleServiceItemMapper, and the next line binds SingleServiceItemMapperFactory to
        // SingleServiceWidgetMapper.
        module.factory<SingleServiceItemMapper>(definition = SingleServiceMapperFactory.instance)
        module.factory<SingleServiceWidgetMapper>(definition = SingleServiceItemMapperFactory.instance)
    }

    companion object {
        /**
         * This is the instance passed to module() when homeModule is created.
         */
        val instance = HomeModuleDefinition()
    }
}
