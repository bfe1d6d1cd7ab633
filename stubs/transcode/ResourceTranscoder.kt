// Stand-in for Glide's ResourceTranscoder (Glide is not in the build): turns a resource of one type into another.
package transcode

import engine.Resource
import load.Options

interface ResourceTranscoder<Z, R> {
    fun transcode(toTranscode: Resource<Z>, options: Options): Resource<R>?
}
