"""Pins every resource in a res folder to the id R.java gives it, by writing values/public.xml.

aapt hands an unpinned resource the lowest free id, which would not match the committed R.java;
a resource that R.java lacks stops the build.
usage: pins.py R.java resdir
"""
import os, re, sys
from xml.etree import ElementTree

r_java, res = sys.argv[1], sys.argv[2]
ids, kind = {}, None
for line in open(r_java, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+)=(0x[0-9a-f]+);', line)
    if m and kind != 'styleable':
        ids[(kind, m.group(1))] = m.group(2)

VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array', 'array': 'array'}
found = set()
for folder in sorted(os.listdir(res)):
    kind = folder.split('-')[0]
    for name in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, name)
        if kind == 'values':
            for el in ElementTree.parse(path).getroot():
                t = el.get('type') if el.tag == 'item' else VALUE_TYPES.get(el.tag, el.tag)
                found.add((t, el.get('name')))
            continue
        found.add((kind, name.split('.')[0]))
        if kind == 'layout':
            found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))

missing = sorted(f'{t}/{n}' for t, n in found if (t, n) not in ids)
if missing:
    sys.exit('resources that R.java lacks: ' + ', '.join(missing))
with open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, n in sorted(found):
        out.write(f'    <public type="{t}" name="{n}" id="{ids[(t, n)]}"/>\n')
    out.write('</resources>\n')
