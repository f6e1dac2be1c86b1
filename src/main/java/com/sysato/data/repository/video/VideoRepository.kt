/*
 * Builds titled video groups by first fetching the video category list from the categories
 * service, then fetching each category's videos from the video service one by one. A failed
 * category fetch is returned as is, while a failed fetch for a single category's videos only drops
 * that category.
 */
package com.sysato.data.repository.video

import com.sysato.data.api.matlocq.model.CategoryTypesType
import com.sysato.data.service.categories.CategoriesService
import com.sysato.data.service.video.VideoService
import com.sysato.data.uimodel.video.VideoCategory

class VideoRepository(
    private val videoService: VideoService,
    private val categoriesService: CategoriesService,
) {
    suspend fun getVideoCategories(): Result<List<VideoCategory>> {
        val shortCategories = categoriesService.getCategories(CategoryTypesType.videos)

        // The !! relies on a failed Result always carrying an exception.
        if (shortCategories.isFailure) return Result.failure(shortCategories.exceptionOrNull()!!)

        return runCatching {
            shortCategories.getOrThrow().mapNotNull { categoryShortDto ->
                // Categories whose videos fail to load or are empty are skipped
                videoService.getVideoByCategory(categoryShortDto.category)
                    .getOrNull()
                    .orEmpty()
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        VideoCategory(
                            title = categoryShortDto.shortName,
                            list = it,
                        )
                    }
            }
        }
    }
}
