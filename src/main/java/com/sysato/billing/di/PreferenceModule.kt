/*
 * Registers the billing stores in a Koin module as singletons; the product, purchase and error
 * stores are also bound to their interfaces, so a lookup by interface yields the same instance.
 */
package com.sysato.billing.di

import com.sysato.billing.error.BillingErrorPersistence
import com.sysato.billing.error.BillingErrorPreferences
import com.sysato.billing.preferences.BillingProductPersistence
import com.sysato.billing.preferences.BillingProductPreferences
import com.sysato.billing.preferences.BillingPurchasePersistence
import com.sysato.billing.preferences.BillingPurchasePreferences
import com.sysato.billing.preferences.VoucherPreference
import com.sysato.shared.di.getDispatcherIO
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val billingPreferenceModule: Module = module {
    single { BillingProductPreferences(get()) }.bind(BillingProductPersistence::class)
    single { BillingPurchasePreferences(get()) }.bind(BillingPurchasePersistence::class)
    single { BillingErrorPreferences(get()) }.bind(BillingErrorPersistence::class)
    // With no bind, VoucherPreference can be looked up only by its own class.
    single { VoucherPreference(get(), getDispatcherIO()) }
}
