package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector under the name the collectors that hand values on (MappingCollector) take and implement. */
typealias Collector = FlowCollector<Any?>
