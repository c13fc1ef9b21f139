/*
 * Module body that registers two unqualified factory definitions in Koin's root scope,
 * ReportMapper and PaymentGateway, each produced by its own definition lambda. Each goes through a
 * BeanDefinition, a FactoryInstanceFactory and indexing on the module; Kind.Factory means Koin
 * runs the lambda anew on every lookup, so no instance is shared.
 */
package app.di;

import app.report.print.PaymentGateway;
import report2.ReportMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;

final class CoreModule2 extends Lambda<
        Unit> implements Function1<
        Module, Unit> {
   public static final CoreModule2 INSTANCE = new CoreModule2();

   CoreModule2() {
      super(1);
   }

   @Override
   public Unit invoke(Module module) {
      // Koin runs the module body through invoke; registration happens in configure, and Unit is
      // the Function1 return value.
      configure(module);
      return Unit.INSTANCE;
   }

   public final void configure(Module module) {
      Intrinsics.checkNotNullParameter(module, "$this$module");
      ReportMapperFactory reportMapperFactory = ReportMapperFactory.INSTANCE;
      ScopeRegistry.Companion rootHolder = ScopeRegistry.Companion;
      StringQualifier qualifier = rootHolder.getRootScopeQualifier();
      // This Kind.Factory is reused for the second definition too.
      Kind kind = Kind.Factory;
      // The empty secondary-type list means each entry is found only under its primary type.
      List list = CollectionsKt.emptyList();
      BeanDefinition definition = new BeanDefinition(
              qualifier,
              Reflection.getOrCreateKotlinClass(ReportMapper.class),
              null,
              reportMapperFactory,
              kind,
              list
      );
      // Unlike the singletons elsewhere, no createdAtStart check follows, since a factory keeps no
      // instance to create early.
      FactoryInstanceFactory factory = new FactoryInstanceFactory(definition);
      module.indexPrimaryType(factory);

      Pair binder = new Pair<>(module, factory);

      PaymentGatewayFactory paymentGatewayFactory = PaymentGatewayFactory.INSTANCE;
      ScopeRegistry.Companion rootHolder1 = ScopeRegistry.Companion;
      StringQualifier qualifier1 = rootHolder1.getRootScopeQualifier();
      List list1 = CollectionsKt.emptyList();
      BeanDefinition definition1 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, paymentGatewayFactory, kind, list1);
      FactoryInstanceFactory factory2 = new FactoryInstanceFactory(definition1);
      module.indexPrimaryType(factory2);
      Pair binder2 = new Pair<>(module, factory2);
   }
}
