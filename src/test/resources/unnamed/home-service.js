// The music service's side for the home: its pages by browse id, a search and the user's library (one artist), from the data held here.
var version = 91;
function video(id, title, artist) { return { type: 'video', id: id, title: title, artist: artist, durationMs: 180000 }; }
function playlist(id, title) { return { type: 'playlist', id: id, title: title, browseToken: '/ytmusic/browse/VL' + id }; }
var mixes = {
    PL1: [video('p1', 'Sunrise', 'Ana'), video('p2', 'Coffee', 'Ben')],
    PL2: [video('p3', 'Night Drive', 'Cleo')]
};
var pages = {
    FEmusic_home: [
        { title: 'Quick picks', items: [video('q1', 'First Light', 'Ana'), video('q2', 'Open Road', 'Ben')] },
        { title: 'Mixes for you', items: [playlist('PL1', 'Morning Mix'), playlist('PL2', 'Late Mix')] }
    ],
    FEmusic_recommended: [{ title: 'Because you listened', items: [video('r1', 'Echoes', 'Cleo'),
        { type: 'artist', id: 'UCcleo', title: 'Cleo', browseToken: '/ytmusic/browse/UCcleo' },
        { type: 'channel', id: 'UClive', title: 'Cleo Live', browseToken: '/ytmusic/browse/UClive' }] }],
    '/ytmusic/browse/UCcleo': [{ title: 'Top songs', items: [video('r2', 'Afterglow', 'Cleo')] }],
    '/ytmusic/browse/UClive': [{ title: 'Videos', items: [video('r3', 'Live at Dusk', 'Cleo')] }],
    FEmusic_moods_and_genres: [{ title: 'Moods', items: [playlist('PL2', 'Late Mix')] }],
    FEmusic_mixes: [{ title: 'Your mixes', items: [playlist('PL1', 'Morning Mix')] }]
};
function page(id) {
    if (pages[id]) return { sections: pages[id] };
    var list = mixes[String(id).replace('/ytmusic/browse/VL', '').replace(/^VL/, '')];
    return list ? { sections: [{ items: list }], header: { itemCount: list.length } } : { sections: [] };
}
handle('yt/browse', function (r) { return page(String(r.browseId)); });
handle('yt/library', function (r) { return { playlists: [], artists: [{ type: 'artist', id: 'UCcleo', title: 'Cleo', browseToken: '/ytmusic/browse/UCcleo' }] }; });
handle('yt/search', function (r) {
    var found = [];
    for (var id in mixes) mixes[id].forEach(function (v) { if (v.title.toLowerCase().indexOf(String(r.query).toLowerCase()) >= 0) found.push(v); });
    return { sections: [{ title: 'Songs', items: found }] };
});
// A video's player response: one audio stream, on the stand-in stream host the settings point at this machine.
handle('yt/player', function (r) {
    return { playabilityStatus: { status: 'OK' }, videoDetails: { videoId: r.videoId, lengthSeconds: '180' }, streamingData: { adaptiveFormats: [
        { itag: 140, mimeType: 'audio/mp4', bitrate: 128000, url: 'https://streams.example/media/' + r.videoId }] } };
});
