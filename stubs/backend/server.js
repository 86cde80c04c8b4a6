// Stand-in for the app's backend: the REST endpoints of api.ApiService and the socket.io chat server,
// on one port, doing the work on in-memory state loaded from a JSON file.
// Usage: node server.js sample-data.json   (env PORT default 3000, HOST default 127.0.0.1)
const http = require('http'), fs = require('fs'), path = require('path'), crypto = require('crypto');
const { Server } = require('socket.io');

const dataFile = process.argv[2] || __dirname + '/sample-data.json';
const db = JSON.parse(fs.readFileSync(dataFile, 'utf8'));
const HOST = process.env.HOST || '127.0.0.1', PORT = +(process.env.PORT || 3000);
const BASE = process.env.PUBLIC_URL || `http://${HOST}:${PORT}/`;
const SECRET = crypto.randomBytes(16).toString('hex');
const WEEK = ['Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday', 'Sunday'];
const tokens = new Map(), media = new Map(), messages = new Map();
// Sample media: the files under media/ beside the data file, served under their keys (bucket/name).
const mediaDir = path.join(path.dirname(dataFile), 'media');
for (const f of fs.existsSync(mediaDir) ? fs.readdirSync(mediaDir, { recursive: true }) : [])
  if (/\.jpe?g$/.test(f)) media.set(f.split(path.sep).join('/'), { type: 'image/jpeg', data: fs.readFileSync(path.join(mediaDir, f)) });
const newId = () => crypto.randomBytes(12).toString('hex');
const now = () => Math.floor(Date.now() / 1000);
const sign = (s) => crypto.createHmac('sha256', SECRET).update(s).digest('hex');
const pad = (n) => String(n).padStart(2, '0');
const dayKey = (d) => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`;

// Sample dates are relative: appointments carry day (offset from today) and start (minutes), notifications minutesAgo.
const midnight = new Date(); midnight.setHours(0, 0, 0, 0);
for (const a of db.appointments) {
  if (a.startDate == null) {
    const d = new Date(midnight); d.setDate(d.getDate() + (a.day || 0)); d.setMinutes(a.start || 0);
    a.startDate = Math.floor(d / 1000);
  }
  delete a.day; delete a.start;
}
for (const n of db.notifications) {
  if (n.createdAt == null) n.createdAt = now() - 60 * (n.minutesAgo || 0);
  delete n.minutesAgo;
}
db.reports = db.reports || [];

const user = (id) => db.users.find((u) => u.id === id);
const shopOf = (u) => db.shops.find((s) => s.barber === u.id);
const clock = (t) => { const d = new Date(t * 1000), h = d.getHours(); return `${pad(h % 12 || 12)}:${pad(d.getMinutes())} ${h < 12 ? 'AM' : 'PM'}`; };
const page = (list, q) => {
  const p = Math.max(+q.get('page') || 0, 0), l = Math.max(+q.get('limit') || 20, 1);
  return { appointment: list.slice(p * l, p * l + l).map(item), hasMore: list.length > (p + 1) * l };
};

function avgRating(u) {
  const r = db.appointments.filter((a) => a.barber === u.id && a.rating != null).map((a) => a.rating);
  return r.length ? r.reduce((x, y) => x + y, 0) / r.length : null;
}

function userModel(u, token) {
  const s = shopOf(u);
  return {
    id: u.id, token, otpVerify: !!u.otpVerify, shopStatus: !!(s && s.approved), shopProfileComp: !!(s && s.confirmed),
    isCompProfile: !!(s && s.confirmed), shop: s ? s.id : null, shopName: s && s.name, shopThumbImg: s && s.thumbImg,
    avgRating: avgRating(u), role: u.role,
  };
}

function shopModel(s) {
  if (!s) return null;
  const b = user(s.barber);
  const { approved, confirmed, lat, lng, barber, ...rest } = s;
  return { ...rest, location: [lng, lat], barber: { fullName: b.fullName, profilePicture: b.profilePicture, countryCode: b.countryCode, mobile: b.mobile } };
}

function item(a) {
  const c = user(a.user);
  return {
    id: a.id, user: c && { id: c.id, fullName: c.fullName, profilePicture: c.profilePicture }, startDate: a.startDate,
    timeSlot: `${clock(a.startDate)} - ${clock(a.startDate + 60 * (a.duration || 30))}`, status: a.status,
    chatId: a.chatId || null, unread: !!a.unread, tAdult: a.tAdult, tChild: a.tChild, amount: a.amount,
  };
}

const detail = (a) => ({
  ...item(a), isRate: a.rating != null, rating: a.rating, review: a.review, ratingDate: a.ratingDate,
  shop: shopModel(db.shops.find((s) => s.barber === a.barber)),
});

class HttpError extends Error { constructor(code, message) { super(message); this.code = code; } }
const need = (ok, code, message) => { if (!ok) throw new HttpError(code, message); };
const text = (v) => typeof v === 'string' && v.trim() !== '';
const myShop = (u) => { const s = shopOf(u); need(s, 400, 'Create your shop profile first'); return s; };
const myAppointment = (u, id) => {
  const a = db.appointments.find((x) => x.id === id && x.barber === u.id);
  need(a, 404, 'Appointment not found');
  return a;
};

// status sent -> [status it must have now, status stored, reply]
const MOVES = {
  accept: ['pending', 'not_started', 'Booking accepted'], decline: ['pending', 'declined', 'Booking declined'],
  ongoing: ['arrived', 'ongoing', 'Service started'], completed_unverified: ['ongoing', 'completed_unverified', 'Service completed'],
  cancelled: ['not_started', 'cancelled', 'Booking cancelled'],
};

// [method, path pattern, handler(ctx) -> [message, object]]; ctx = {u (logged-in user), b (JSON body), q (query), p (path args)}
const routes = [
  ['POST', 'barber/login', ({ b }) => {
    const u = db.users.find((x) => x.mobile === String(b.strMobile || '').trim() && (!b.strCountryCode || x.countryCode === b.strCountryCode));
    need(u && u.password === b.strPass, 401, 'Invalid mobile number or password');
    const token = newId();
    tokens.set(token, u.id);
    if (b.strDeviceToken) u.deviceToken = b.strDeviceToken;
    return ['Logged in successfully', userModel(u, token)];
  }, true],
  ['POST', 'barber/reset-password', ({ b }) => {
    const u = text(b.tempToken) && db.users.find((x) => x.tempToken === b.tempToken);
    need(u, 400, 'The reset link is invalid or has expired');
    need(/^(?=.*[A-Za-z])(?=.*\d).{8,}$/.test(b.password || ''), 400, 'Password needs 8 characters with a letter and a digit');
    u.password = b.password;
    delete u.tempToken;
    return ['Password changed successfully', null];
  }, true],
  ['GET', 'barber/profile', ({ u, t }) => ['Profile', userModel(u, t)]],
  ['GET', 'barber/shop', ({ u }) => [shopOf(u) ? 'Shop profile' : 'No shop profile yet', shopModel(shopOf(u))]],
  ['POST', 'barber/shop', ({ u, b }) => {
    for (const f of ['name', 'experience', 'description', 'googleAddress', 'address', 'zipcode']) need(text(b[f]), 400, `${f} is required`);
    let s = shopOf(u);
    if (!s) db.shops.push(s = { id: newId(), barber: u.id, availability: [], portfolio: [] });
    const { thumbImg, name, experience, description, googleAddress, address, zipcode } = b;
    Object.assign(s, { thumbImg: thumbImg || s.thumbImg || '', name, experience, description, googleAddress, address, zipcode, lat: +b.lat || 0, lng: +b.lng || 0 });
    return ['Shop profile saved', shopModel(s)];
  }],
  ['POST', 'barber/shop/confirm', ({ u }) => {
    const s = myShop(u);
    need(s.availability.length, 400, 'Please set your availability first');
    s.confirmed = true;
    return ['Shop profile submitted for review', shopModel(s)];
  }],
  ['POST', 'barber/shop/availability', ({ u, b }) => {
    const s = myShop(u), list = Array.isArray(b.availability) ? b.availability : [];
    need(list.length, 400, 'Please open at least one day');
    for (const d of list) {
      need(WEEK.includes(d.day) && list.filter((x) => x.day === d.day).length === 1, 400, `Invalid day ${d.day}`);
      need(Number.isInteger(d.startTime) && Number.isInteger(d.endTime) && d.startTime >= 0 && d.startTime < d.endTime && d.endTime < 1440, 400, `Invalid times for ${d.day}`);
    }
    s.availability = list.map(({ day, startTime, endTime }) => ({ day, startTime, endTime }));
    return ['Availability saved', shopModel(s)];
  }],
  ['POST', 'barber/portfolio', ({ u, b }) => {
    const s = myShop(u);
    need(text(b.image) && text(b.name), 400, 'Media and name are required');
    let p;
    if (b.isEdit) need(p = s.portfolio.find((x) => x.id === b.id), 404, 'Portfolio item not found');
    else s.portfolio.push(p = { id: newId() });
    Object.assign(p, { image: b.image, name: b.name });
    return [b.isEdit ? 'Portfolio updated' : 'Portfolio added', p];
  }],
  ['DELETE', 'barber/portfolio/:id', ({ u, p }) => {
    const s = myShop(u), i = s.portfolio.findIndex((x) => x.id === p.id);
    need(i >= 0, 404, 'Portfolio item not found');
    s.portfolio.splice(i, 1);
    return ['Portfolio deleted', null];
  }],
  ['GET', 'signed-url', ({ q }) => {
    const type = q.get('fileType'), bucket = q.get('bucket');
    need(/^(jpg|jpeg|png|mp4)$/.test(type || '') && /^\w+$/.test(bucket || ''), 400, 'Unknown file type or bucket');
    const key = `${bucket}/${newId()}.${type}`, exp = now() + 3600;
    return ['Signed URL', { signedRequest: `${BASE}media/${key}?expires=${exp}&sig=${sign(key + exp)}`, dbUrl: key }];
  }, true],
  ['GET', 'barber/appointments', ({ u, q }) => {
    const date = q.get('date'), todo = q.get('type') === 'toDo';
    const list = db.appointments.filter((a) => a.barber === u.id && dayKey(new Date(a.startDate * 1000)) === date &&
      (todo ? ['not_started', 'arrived', 'ongoing'].includes(a.status) && a.id !== q.get('exclude') : !['pending', 'declined'].includes(a.status)));
    return ['Appointments', page(list.sort((x, y) => x.startDate - y.startDate), q)];
  }],
  ['GET', 'barber/requests', ({ u, q }) =>
    ['Requests', page(db.appointments.filter((a) => a.barber === u.id && a.status === 'pending').sort((x, y) => x.startDate - y.startDate), q)]],
  ['GET', 'barber/appointments/:id', ({ u, p }) => ['Appointment', detail(myAppointment(u, p.id))]],
  ['PUT', 'barber/appointments/:id/status', ({ u, p, b }) => {
    const a = myAppointment(u, p.id), move = MOVES[b.status];
    need(move, 400, `Unknown status ${b.status}`);
    need(a.status === move[0], 400, `This booking is ${a.status.replace('_', ' ')}, not ${move[0]}`);
    if (b.status === 'cancelled') { need(text(b.reason), 400, 'Please select a reason'); a.cancelReason = b.reason; }
    a.status = move[1];
    if (a.status === 'not_started' && !a.chatId) a.chatId = newId();
    return [move[2], detail(a)];
  }],
  ['GET', 'cancel-reasons', () => ['Cancel reasons', db.cancelReasons.map(({ id, reason }) => ({ id, reason }))]],
  ['POST', 'report', ({ u, b }) => {
    need(user(b.userId), 404, 'User not found');
    need(text(b.reason), 400, 'Please select a reason');
    db.reports.push({ id: newId(), by: u.id, userId: b.userId, type: b.type, reason: b.reason, appointmentId: b.appointmentId, createdAt: now() });
    return ['Thank you, your report has been submitted', null];
  }],
  ['GET', 'barber/notifications', ({ u }) =>
    ['Notifications', db.notifications.filter((n) => n.to === u.id).sort((x, y) => y.createdAt - x.createdAt).map(({ title, message, createdAt }) => ({ title, message, createdAt }))]],
].map(([m, path, fn, open]) => [m, new RegExp('^/' + path.replace(/:(\w+)/g, '(?<$1>[^/]+)') + '$'), fn, open]);

function send(res, code, body, type = 'application/json') {
  res.writeHead(code, { 'Content-Type': type });
  res.end(type === 'application/json' ? JSON.stringify(body) : body);
}

// Stored uploads: PUT to the signed URL, GET by anyone (the app's image loader sends no token).
function serveMedia(req, res, key, q) {
  if (req.method === 'GET') {
    const f = media.get(key);
    return f ? send(res, 200, f.data, f.type) : send(res, 404, { message: 'Not found' });
  }
  if (req.method !== 'PUT') return send(res, 405, { message: 'Method not allowed' });
  const exp = q.get('expires');
  if (!(+exp > now()) || q.get('sig') !== sign(key + exp))
    return send(res, 403, { message: 'Invalid or expired upload URL' });
  const parts = [];
  req.on('data', (c) => parts.push(c)).on('end', () => {
    media.set(key, { type: req.headers['content-type'] || 'application/octet-stream', data: Buffer.concat(parts) });
    send(res, 200, { message: 'Uploaded', object: { dbUrl: key } });
  });
}

const server = http.createServer((req, res) => {
  const url = new URL(req.url, BASE);
  if (url.pathname.startsWith('/media/')) return serveMedia(req, res, decodeURIComponent(url.pathname.slice(7)), url.searchParams);
  const chunks = [];
  req.on('data', (c) => chunks.push(c)).on('end', () => {
    try {
      let match;
      const r = routes.find(([m, re]) => m === req.method && (match = re.exec(url.pathname)));
      need(r, 404, `No endpoint ${req.method} ${url.pathname}`);
      const t = (req.headers.authorization || '').replace(/^Bearer /, ''), u = user(tokens.get(t));
      need(r[3] || u, 401, 'Session expired, please log in again');
      let b = {};
      if (chunks.length) try { b = JSON.parse(Buffer.concat(chunks)); } catch (e) { need(false, 400, 'Invalid JSON'); }
      const [message, object] = r[2]({ u, t, b: b || {}, q: url.searchParams, p: match.groups || {} });
      send(res, 200, { message, object: object === undefined ? null : object });
    } catch (e) {
      if (!(e instanceof HttpError)) console.error(e);
      send(res, e.code || 500, { message: e instanceof HttpError ? e.message : 'Server error' });
    }
  });
});

// Chat: the handshake query carries the auth token; a chat id belongs to one appointment (its barber and customer).
const io = new Server(server, { allowEIO3: true, cors: { origin: true } });
const chatOf = (chat, uid) => db.appointments.find((a) => a.chatId && a.chatId === chat && (a.barber === uid || a.user === uid));
const arg = (d) => { try { return typeof d === 'string' ? JSON.parse(d) : d || {}; } catch (e) { return {}; } };
const inRoom = (chat, uid) => [...(io.sockets.adapter.rooms.get(chat) || [])].some((id) => io.sockets.sockets.get(id)?.data.uid === uid);

io.use((socket, next) => {
  const uid = tokens.get(socket.handshake.query.token);
  if (!uid) return next(new Error('unauthorized'));
  socket.data.uid = uid;
  next();
});
io.on('connection', (socket) => {
  const uid = socket.data.uid, reply = (ack, v) => typeof ack === 'function' && ack(v);
  socket.join('user:' + uid);
  socket.on('join_chat', (d, ack) => {
    const { chat } = arg(d), a = chatOf(chat, uid);
    if (!a) return reply(ack, { status: 403, message: 'Not a member of this chat' });
    socket.join(chat);
    if (a.barber === uid) a.unread = false;
    reply(ack, { status: 200, message: 'Joined', chat, messages: messages.get(chat) || [] });
  });
  socket.on('leave_chat', (d, ack) => {
    const { chat } = arg(d);
    socket.leave(chat);
    reply(ack, { status: 200, message: 'Left', chat });
  });
  socket.on('send_message', (d, ack) => {
    const { chat, message } = arg(d), a = chatOf(chat, uid);
    if (!a || !text(message)) return reply(ack, { status: 400, message: a ? 'Empty message' : 'Not a member of this chat' });
    const m = { _id: newId(), chat, message, sender: uid, senderName: user(uid).fullName, createdAt: new Date().toISOString() };
    messages.set(chat, [...(messages.get(chat) || []), m]);
    const other = a.barber === uid ? a.user : a.barber;
    if (other === a.barber && !inRoom(chat, other)) a.unread = true;
    socket.to([chat, 'user:' + other]).emit('newmessage', m);
    reply(ack, { status: 200, message: 'Sent', object: m });
  });
});

server.listen(PORT, HOST, () => console.log(`backend and chat on ${BASE}`));
