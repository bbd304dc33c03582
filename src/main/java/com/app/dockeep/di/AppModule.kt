/*
 * Tells Hilt how to build FilesRepository in the app-wide component, by creating
 * FilesRepositoryImpl with the application context.
 */
package com.app.dockeep.di

import android.content.Context
import com.app.dockeep.data.files.FilesRepository
import com.app.dockeep.data.files.FilesRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * This binding has no scope annotation, so each injection gets a new FilesRepositoryImpl.
     */
    @Provides
    fun provideFilesRepository(@ApplicationContext app: Context): FilesRepository = FilesRepositoryImpl(app)
}
