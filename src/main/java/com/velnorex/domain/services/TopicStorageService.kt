/*
 * Reads and replaces the stored map from each registered topic to its registration Date.
 */
package com.velnorex.domain.services

import java.util.Date
import java.util.HashMap

interface TopicStorageService {

    fun obtainRegisteredTopics(): HashMap<String, Date>

    fun updateRegisteredTopics(topics: HashMap<String,Date>)

}
