/*
 * Supplies MoEngageConsent through ConsentModule's provider method, not through the class
 * constructor. get pulls a Context from its provider and passes it, with the stored module, to the
 * static provideMoEngageConsent. That method calls the module and null-checks the result. This
 * factory caches nothing, and the singleton scope in the metadata is left to its holder.
 */
package com.sysato.privacy.di;

import android.content.Context;

import com.sysato.privacy.consent.moengage.MoEngageConsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConsentModule_ProvideMoEngageConsentFactory implements Factory<MoEngageConsent> {
    // Held because provideMoEngageConsent is an instance method on the module.
    private final ConsentModule module;

    private final Provider<Context> contextProvider;

    public ConsentModule_ProvideMoEngageConsentFactory(ConsentModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MoEngageConsent get() {
        // Each call resolves the context again and asks the module for a new result.
        return provideMoEngageConsent(module, contextProvider.get());
    }

    public static ConsentModule_ProvideMoEngageConsentFactory create(ConsentModule module,
            Provider<Context> contextProvider) {
        return new ConsentModule_ProvideMoEngageConsentFactory(module, contextProvider);
    }

    public static MoEngageConsent provideMoEngageConsent(ConsentModule instance, Context context) {
        // Throws a NullPointerException if the module returns null, because this binding is not
        // marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideMoEngageConsent(context));
    }
}
