package app.thread3

import app.binding.flow.createFlow
import app.board.data.ThreadRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class StageLambda(
    private var a:ThreadRepository,
    private var b:ThreadListViewModel
)  {
    suspend operator fun invoke(

         collector: FlowCollector<Any?>,
         order:HomeOrder?

        ) {
        // Emits a page only after both flows have emitted once, then again whenever either emits.
        // A null order is passed through unchanged.
        collector.emitAll(combine(b.threadFlow, ThreadRepository.createThreadFlow()
        ){ state, threads ->
            b.mapToPage(order, state, threads)
                        })
    }
}

class StageLambda1(
    private var b:ThreadViewModel
){
    // The incoming value only restarts collection; it is not read.
    suspend operator fun invoke(

    collector: FlowCollector<Any?>,
    tid:Int){

        // Null results are dropped first, so toThreadState never receives null.
        collector.emitAll(createFlow { ThreadRepository.fetchThreads() }
            .filter { it != null }
            .map { b.toThreadState(it) })

    }



}
class StageLambda2(
    private var b:RealmViewModel
){
    // The incoming value only restarts collection; it is not read.
    suspend operator fun invoke(

        collector: FlowCollector<Any?>,

        threadId: Int
    )   {

        collector.emitAll(createFlow { ThreadRepository.startThread() }
            .filter {

            // Only Empty and Exists reach toRealmState; every other state is discarded.
            it is RealmState.Empty || it is RealmState.Exists }
            .map { b.toRealmState(it) })






}
}
