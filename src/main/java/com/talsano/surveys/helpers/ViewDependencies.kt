package com.talsano.surveys.helpers

/**
 * What the survey views need from the screen that hosts them; handed in through their inject().
 */
interface ViewDependencies {
    fun provideImageLoader(): ImageLoader
}
