package app.download.hls;

import playlist.HlsPlaylist;
import playlist.HlsPlaylistParser;
import playlist.InitSegment;
import playlist.MediaSegment;
import playlist.Period;
import playlist.SegmentList;

import chunk.SegmentData;

import util.ThrowingSupplier;
import util.Util;

import com.google.android.exoplayer2.f1_2;
import com.google.android.exoplayer2.offline.DownloadException;
import com.google.android.exoplayer2.offline.e_2;
import com.google.android.exoplayer2.upstream.a_2;
import com.google.android.exoplayer2.upstream.b_2;
import com.google.android.exoplayer2.upstream.cache.a_2.d_2;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import segment.ChunkSegmentIndex;
import segment.SegmentIndex;
import segment.SegmentUtils;
import segment.UriMapper;

/**
 * Turns an HlsPlaylist into a flat list built in playlist order: period by period, segment list by
 * segment list, media segment by media segment.
 */
public final class HlsDownloader extends e_2<HlsPlaylist> {
    /**
     * Creates a new instance.
     *
     * @param constructorHelper        The {@link f1_2} to download.
     * @param cacheDataSourceFactory   A {@link d_2} for
     *                                 downloading (and caching) data.
     */
    public HlsDownloader(f1_2 constructorHelper,
            d_2 cacheDataSourceFactory) {
        // Runnable::run runs the download work on the calling thread.
        this(constructorHelper, cacheDataSourceFactory, Runnable::run);
    }

    /**
     * Creates a new instance.
     *
     * @param constructorHelper The {@link f1_2} to download.
     * @param cacheDataSourceFactory A {@link d_2} for
     *     downloading (and caching) data.
     * @param executor An {@link Executor} that runs the download work.
     */
    public HlsDownloader(
            f1_2 constructorHelper,
            d_2 cacheDataSourceFactory,
            Executor executor) {
        this(constructorHelper, new HlsPlaylistParser(), cacheDataSourceFactory, executor);
    }

    public HlsDownloader(f1_2 constructorHelper,
            com.google.android.exoplayer2.upstream.h_2.a_2<HlsPlaylist> parser,
            d_2 cacheDataSourceFactory, Executor executor) {
        super(constructorHelper, parser, cacheDataSourceFactory, executor);
    }

    /**
     * Picks the base URL for each media segment. It is shared by every call on this instance.
     */
    public final UriMapper uriMapper = new UriMapper();

    @Override
    public List<c_2> h(
            a_2 dataSource, HlsPlaylist playlist, boolean allowIncompleteList)
            throws IOException, InterruptedException {
        ArrayList<c_2> segments = new ArrayList<>();
        for (int periodIndex = 0; periodIndex < playlist.getPeriodCount(); periodIndex++) {
            Period period = playlist.getPeriod(periodIndex);
            // Period start goes from ms to us, e.g. 2500 ms becomes 2,500,000 us. It is added to
            // every segment time in this period.
            long periodStartUs = Util.msToUs(period.startMs);
            long periodDurationUs = playlist.getPeriodDurationUs(periodIndex);
            List<SegmentList> segmentLists = period.segmentLists;
            for (int i = 0; i < segmentLists.size(); i++) {
                SegmentList segmentList = segmentLists.get(i);
                addSegments(
                        dataSource,
                        segmentList,
                        periodStartUs,
                        periodDurationUs,
                        allowIncompleteList,
                        segments);
            }
        }
        return segments;
    }

    public final void addSegments(
            a_2 dataSource,
            SegmentList segmentList,
            long periodStartUs,
            long periodDurationUs,
            boolean allowIncompleteList,
            ArrayList<c_2> out)
            throws IOException, InterruptedException {
        for (int i = 0; i < segmentList.segments.size(); i++) {
            MediaSegment mediaSegment = segmentList.segments.get(i);

            SegmentIndex segmentIndex;
            // DownloadException is an IOException, so a missing index is caught here too. With
            // allowIncompleteList it skips only this media segment instead of failing the whole
            // list.
            try {
                segmentIndex =
                        loadSegmentIndex(
                                dataSource,
                                segmentList.representationIndex,
                                mediaSegment,
                                allowIncompleteList);
                if (segmentIndex == null) {
                    throw new DownloadException("Missing segment index");
                }
            } catch (IOException e) {
                if (!allowIncompleteList) {
                    throw e;
                } else {
                    // Generating an incomplete segment list is allowed. Advance to the next segment.
                    continue;
                }
            }

            long segmentCount = segmentIndex.getSegmentCount(periodDurationUs);
            // -1 marks an index with no end, which cannot be listed as a finite download.
            if (segmentCount == -1L) {
                throw new DownloadException("Unbounded segment index");
            }

            // The selected URL is treated as non-null. It is the base URL for every request built
            // for this media segment.
            String megaUrl = Util.castNonNull(uriMapper.selectUrl(mediaSegment.url)).value;

            // Init and index entries go before the media entries and are stamped with the period
            // start.
            InitSegment initSegment = mediaSegment.getInitSegment();
            if (initSegment != null) {
                out.add(newSegment(mediaSegment, megaUrl, periodStartUs, initSegment));
            }
            InitSegment indexSegment = mediaSegment.getIndexSegment();
            if (indexSegment != null) {
                out.add(newSegment(mediaSegment, megaUrl, periodStartUs, indexSegment));
            }

            long firstSegmentNum = segmentIndex.getFirstSegmentNum();
            // Last number is inclusive, e.g. first 5 and count 3 give 5, 6 and 7. A count of 0
            // adds nothing.
            long lastSegmentNum = firstSegmentNum + segmentCount - 1;
            for (long j = firstSegmentNum; j <= lastSegmentNum; j++) {
                // Index times are relative to the period, so the period start is added.
                long segmentStartTimeUs = periodStartUs + segmentIndex.getTimeUs(j);
                InitSegment segment = segmentIndex.getSegment(j);
                out.add(newSegment(mediaSegment, megaUrl, segmentStartTimeUs, segment));
            }
        }
    }

    public final c_2 newSegment(MediaSegment mediaSegment, String megaUrl, long startTimeUs, InitSegment segment) {
        b_2 dataSpec = SegmentUtils.buildDataSpec(mediaSegment, megaUrl, segment, 0);
        return new c_2(startTimeUs, dataSpec);
    }

    @Nullable
    public final SegmentIndex loadSegmentIndex(
            final a_2 dataSource,
            final int representationIndex,
            final MediaSegment mediaSegment,
            boolean allowIncompleteIndex)
            throws IOException, InterruptedException {
        // An index already carried by the media segment is returned without loading anything.
        SegmentIndex segmentIndex = mediaSegment.getSegmentIndex();
        if (segmentIndex != null) {
            return segmentIndex;
        }
        SegmentData segmentData = e(new ThrowingSupplier<SegmentData, IOException>() {
            @Override
            public SegmentData doWork() throws IOException {
                return SegmentUtils.loadSegmentData(dataSource, representationIndex, mediaSegment);
            }
        }, allowIncompleteIndex);
        // A null SegmentData gives null, which addSegments turns into "Missing segment index".
        return segmentData == null ? null : new ChunkSegmentIndex(segmentData, mediaSegment.sequence);
    }

}
